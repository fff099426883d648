/*
 * Converts phone-verification responses into a StepVerificationResult<Any> that never carries
 * data, only an optional error.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

class PhoneVerificationMapper : VerificationResultMapper<Any>() {
    /**
     * The safe call means a missing status compares as null; any code other than SUCCESS's yields
     * MediaVerificationError.OTHER with a null second argument.
     */
    override fun mapInput(input: Input): StepVerificationResult<Any> =
        StepVerificationResult(
            null,
            error = if (input.status?.code == InputStatus.SUCCESS.code) {
                // Only a code matching SUCCESS leaves the error empty, giving a result with
                // neither data nor error.
                null
            } else VerificationError(MediaVerificationError.OTHER, null)
        )

    /**
     * Error bodies are converted with toVerificationError(null), in the same way as in the
     * location mapper.
     */
    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Any> =
        StepVerificationResult(null, error = verificationErrorResponse.toVerificationError(null))
}
