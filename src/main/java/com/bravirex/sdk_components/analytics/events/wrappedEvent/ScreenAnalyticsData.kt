/*
 * Serializable screen dimensions, stored as whole-number width and height values.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class ScreenAnalyticsData(val width: Int, val height: Int)
