/*
 * Serializable payload for navigation: current screen name and a navigation state label.
 */
package com.bravirex.sdk_components.analytics.events.navigation

import kotlinx.serialization.Serializable

@Serializable
internal class NavigationAnalyticsEventData(
    val currentScreen: String,
    val navigationState: String
)
