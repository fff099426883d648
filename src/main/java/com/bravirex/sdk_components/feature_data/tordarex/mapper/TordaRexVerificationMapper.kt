/*
 * Maps the result of an upload step to a StepVerificationResult that carries no data, only an
 * optional error. Success is judged against the plain HTTP 200 code rather than an InputStatus
 * value.
 */
package com.bravirex.sdk_components.feature_data.tordarex.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import io.ktor.http.HttpStatusCode

internal class TordaRexVerificationMapper: VerificationResultMapper<Nothing>() {
    /**
     * Only an exact 200 passes; a null status, or another 2xx code such as 201 or 204, gives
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
     * Server error bodies become a VerificationError through toVerificationError(null), with data
     * left empty.
     */
    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Nothing> =
        StepVerificationResult(
            data = null,
            error = verificationErrorResponse.toVerificationError(null)
        )
}
