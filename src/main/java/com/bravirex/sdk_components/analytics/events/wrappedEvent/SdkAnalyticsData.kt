/*
 * Serializable SDK description that pairs a type string with a version string.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class SdkAnalyticsData(val type: String, val version: String)
