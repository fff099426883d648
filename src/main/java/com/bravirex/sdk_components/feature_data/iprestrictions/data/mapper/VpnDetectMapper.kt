package com.bravirex.sdk_components.feature_data.iprestrictions.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

/**
 * Missing from the tree; written from its caller (VpnDetectedVM): a connection-data input with no
 * error means no VPN was found (NO_VPN_DETECTED); an error keeps its code and the tries left.
 */
internal class VpnDetectMapper : VerificationResultMapper<Nothing>() {
    override fun mapInput(input: Input): StepVerificationResult<Nothing> = StepVerificationResult(
        error = input.error?.let {
            VerificationError(
                MediaVerificationError.fromCode(it.code),
                ErrorDetails.RestrictionErrorDetails(it.isAllowedToRetry, it.errorDetails?.attemptsLeft ?: 0)
            )
        } ?: VerificationError(MediaVerificationError.NO_VPN_DETECTED),
    )

    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Nothing> =
        StepVerificationResult(error = verificationErrorResponse.toVerificationError())
}
