/*
 * Maps voice liveness responses into StepVerificationResult values whose payload is always null,
 * so only the error slot carries meaning. A parsed Input is judged by its status code, and an
 * error response is turned into a VerificationError with optional voice liveness details.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class VoiceLivenessVerificationMapper : VerificationResultMapper<Nothing>() {
    /**
     * Compares status codes rather than status objects: a code equal to SUCCESS gives a result
     * with no error, and any other code gives VOICE_LIVENESS_ERROR with no details.
     */
    override fun mapInput(input: Input): StepVerificationResult<Nothing> {
        return StepVerificationResult(
            null,
            if (input.status?.code == InputStatus.SUCCESS.code) null
            else VerificationError(
                MediaVerificationError.VOICE_LIVENESS_ERROR,
                null
            )
        )
    }

    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Nothing> {

        val text = verificationErrorResponse.details?.text
        // Details are attached only when the response carries text; for example, details with null
        // text, or no details at all, pass null to toVerificationError.
        val errorDetails = if (text != null) ErrorDetails.VoiceLivenessErrorDetails(text)
        else null

        return StepVerificationResult(
            null,
            verificationErrorResponse.toVerificationError(errorDetails)
        )
    }

}
