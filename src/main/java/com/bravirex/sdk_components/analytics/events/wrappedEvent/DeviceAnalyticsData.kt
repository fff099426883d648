/*
 * Serializable device description that holds its name and model as plain strings.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class DeviceAnalyticsData(val name: String, val model: String)
