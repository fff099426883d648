/*
 * Records which screen is shown and whether it was opened or reopened. The event name is
 * "navigation".
 */
package com.bravirex.sdk_components.analytics.events.navigation

import com.bravirex.sdk_components.analytics.events.AnalyticEvent

internal class NavigationEvent(
    private val currentScreen: String,
    private val navigationState: NavigationState
) : AnalyticEvent<NavigationAnalyticsEventData>(
    "navigation",
    NavigationAnalyticsEventData.serializer()
) {

    /**
     * Only the enum's label goes into the payload, not its constant name, so REOPENED is sent as
     * "started".
     */
    override fun createData(): NavigationAnalyticsEventData {
        return NavigationAnalyticsEventData(
            currentScreen = currentScreen,
            navigationState = navigationState.label
        )
    }
}
