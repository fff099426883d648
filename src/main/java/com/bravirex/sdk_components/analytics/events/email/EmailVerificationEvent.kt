/*
 * Builds the email verification payload from a simple upload state. The event name is
 * "emailVerification".
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

internal class EmailVerificationEvent(
    uploadState: SimpleUploadState
) : AnalyticEvent<EmailVerificationAnalyticsEventData>("emailVerification", EmailVerificationAnalyticsEventData.serializer()) {

    /**
     * Kept under the wider UploadState type so that the when below can test it against
     * EmailCodeFailed.
     */
    private val uploadState: UploadState = uploadState

    override fun createData(): EmailVerificationAnalyticsEventData {
        // The retry count is taken only from an EmailCodeFailed state; any other state gives null.
        // So a successful state with no retries yields codeRetriesCount = null, the same as the
        // payload's default.
        val codeRetriesCount = when (uploadState) {
            is EmailCodeFailed -> uploadState.codeRetriesCount
            else -> null
        }
        return EmailVerificationAnalyticsEventData(uploadState.toJsonElement(), codeRetriesCount)
    }
}
