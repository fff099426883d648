package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Describes in the form of data how user has interacted with application
 */
@Serializable
class UserActionAnalyticsEventData(
    val userActionType: JsonElement,
    val currentScreen: String,
    val uiElement: String
)
