/*
 * Turns the server's answer for a skipped or omitted page into a pass-or-fail step result with no
 * data. mapInput passes only when the input's status code equals the success code; a different or
 * missing status becomes a media upload error. mapError keeps just the error converted by
 * toVerificationError and drops the rest of the error body.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

/** A document page skipped or omitted: the input processed (status 200) or its error. */
internal class DocHintSkipMapper : VerificationResultMapper<Nothing>() {
    override fun mapInput(input: Input): StepVerificationResult<Nothing> = StepVerificationResult(
        error = if (input.status?.code == InputStatus.SUCCESS.code) null else VerificationError(MediaVerificationError.MEDIA_UPLOAD_ERROR),
    )

    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Nothing> =
        StepVerificationResult(error = verificationErrorResponse.toVerificationError())
}
