/*
 * Builds the phoneVerification analytics event by turning an upload state into its serializable
 * payload.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class PhoneVerificationEvent(
    uploadState: SimpleUploadState
) : AnalyticEvent<PhoneVerificationAnalyticsEventData>(
    "phoneVerification",
    serializer<PhoneVerificationAnalyticsEventData>()
) {
    /**
     * Kept as UploadState so the type checks in createData can narrow it back to a concrete state.
     */
    private val uploadState: UploadState = uploadState

    /**
     * The country code is filled only for PhoneObtained and the retry count only for
     * PhoneCodeDenied; every other state leaves both null.
     */
    override fun createData() = PhoneVerificationAnalyticsEventData(
        uploadState.toJson(),
        when (uploadState) {
            is PhoneObtained -> uploadState.countryCode
            is PhoneDenied -> null
            else -> null
        },
        if (uploadState is PhoneCodeDenied) uploadState.codeRetriesCount else null
    )
}
