/*
 * Serializable description of an operating system's name and version.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class OSAnalyticsData(val name: String, val version: String) {
    /**
     * The version-only constructor fills the name with "android".
     */
    constructor(version: String) : this("android", version)
}
