/*
 * Builds the "userAction" analytics event, which pairs an upload state with the screen and UI
 * element where the user acted.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

/**
 * Data container of the user action event.
 */
internal class UserActionEvent(
    val uploadState: UploadState,
    val currentScreen: String,
    val uiElement: String
) : AnalyticEvent<UserActionAnalyticsEventData>("userAction", serializer<UserActionAnalyticsEventData>()) {

    /**
     * The upload state becomes the JSON userActionType field, and the screen and element are
     * copied as given.
     */
    override fun createData() =
        UserActionAnalyticsEventData(this.uploadState.toJsonElement(), this.currentScreen, this.uiElement)

}
