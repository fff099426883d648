/*
 * Maps the result of a liveness video upload to a StepVerificationResult with no data and an
 * optional error. The status is checked against HTTP 200, and server error bodies are converted as
 * they are.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import io.ktor.http.HttpStatusCode

internal class VideoLivenessVerificationMapper : VerificationResultMapper<Nothing>() {
    /**
     * Only a status code of exactly 200 counts as success; null, 201 or 204 all yield
     * MEDIA_UPLOAD_ERROR.
     */
    override fun mapInput(input: Input): StepVerificationResult<Nothing> =
        StepVerificationResult(
            data = null,
            error = if (input.status?.code != HttpStatusCode.OK.value)
                VerificationError(MediaVerificationError.MEDIA_UPLOAD_ERROR, null)
            else null
        )

    /**
     * The error response is turned into a VerificationError via toVerificationError(null).
     */
    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Nothing> =
        StepVerificationResult(
            data = null,
            error = verificationErrorResponse.toVerificationError(null)
        )
}
