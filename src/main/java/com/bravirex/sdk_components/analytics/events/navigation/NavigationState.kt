/*
 * Navigation states; each label is the text placed in the navigation payload.
 */
package com.bravirex.sdk_components.analytics.events.navigation

internal enum class NavigationState(
    val label: String
) {
    OPENED("opened"),
    REOPENED("started")
}
