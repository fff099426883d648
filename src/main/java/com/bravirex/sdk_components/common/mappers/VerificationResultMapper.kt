package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * Turns the server's answer to an upload into the step's result: the processed input, or the
 * error the socket reported for it.
 */
abstract class VerificationResultMapper<T> {
    abstract fun mapInput(input: Input): StepVerificationResult<T>

    abstract fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<T>
}
