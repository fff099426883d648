/*
 * Analytics event that reports an upload state, handing the verification type and this payload's
 * serializer to AnalyticEvent.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class WebVerificationEvent(
    val uploadState: UploadState,
    verificationType: String,
) : AnalyticEvent<WebVerificationAnalyticsEventData>(verificationType, serializer<WebVerificationAnalyticsEventData>()) {

    /**
     * Builds a new payload on each call by converting the stored upload state to JSON at that
     * moment.
     */
    override fun createData(): WebVerificationAnalyticsEventData {
        return WebVerificationAnalyticsEventData(uploadState.toJsonElement())
    }
}
