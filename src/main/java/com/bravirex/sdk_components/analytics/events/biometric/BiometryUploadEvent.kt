/*
 * Reports a biometry upload as the "biometryUpload" event, whose payload is
 * BiometryVerificationAnalyticsEventData and serializer is that type's generated one. Both values
 * are fixed when the event is constructed.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

class BiometryUploadEvent(
    private val uploadState: UploadState,
    private val biometryType: String,
) : AnalyticEvent<BiometryVerificationAnalyticsEventData>(
    "biometryUpload",
    serializer<BiometryVerificationAnalyticsEventData>()
) {

    /**
     * Builds a new payload on each call, with the upload state converted through its toJson.
     */
    override fun createData() = BiometryVerificationAnalyticsEventData(
        uploadState = uploadState.toJson(),
        biometryType = biometryType,
    )

}
