/*
 * Turns the outcome of a selfie upload into a StepVerificationResult that never carries data, only
 * an optional error. mapInput judges the status of a finished upload, and mapError converts an
 * error response from the server. Each mapper has no state of its own.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class SelfieUploadMapper : VerificationResultMapper<Nothing>() {
    /**
     * A null status also counts as failure: null never equals the success code, so the result gets
     * MEDIA_UPLOAD_ERROR.
     */
    override fun mapInput(input: Input): StepVerificationResult<Nothing> =
        StepVerificationResult(
            data = null,
            error = if (input.status?.code != InputStatus.SUCCESS.code) VerificationError(MediaVerificationError.MEDIA_UPLOAD_ERROR, null) else null
        )

    /**
     * The server's error body is turned into a VerificationError, with null passed as the extra
     * argument.
     */
    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Nothing> =
        StepVerificationResult(
            data = null,
            error = verificationErrorResponse.toVerificationError(null)
        )
}
