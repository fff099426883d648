/*
 * Turns an e-sign upload state, a count of documents to sign and an optional message into the
 * e-sign payload. The base class gets the event name "esign" and the payload's serializer.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

internal class ESignVerificationEvent(
    private val uploadState: UploadState,
    private val documentsToSignCount: Int,
    private val message: String?
) : AnalyticEvent<ESignVerificationAnalyticsEventData>("esign", ESignVerificationAnalyticsEventData.serializer()) {

    /**
     * The upload state goes into the payload through toJsonElement; the count and message pass
     * through unchanged.
     */
    override fun createData(): ESignVerificationAnalyticsEventData =
        ESignVerificationAnalyticsEventData(uploadState.toJsonElement(), documentsToSignCount, message)
}
