/*
 * Turns the server's answer to a signed consent into a step result. The result is typed for a
 * String, but neither method passes any data. mapInput passes only when the status code equals the
 * success code; a different or missing status becomes a media upload error. mapError keeps just
 * the error from toVerificationError.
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

/** The signed consent: the input processed (status 200) or its error. */
internal class DocumentConsentMapper : VerificationResultMapper<String>() {
    override fun mapInput(input: Input): StepVerificationResult<String> = StepVerificationResult(
        error = if (input.status?.code == InputStatus.SUCCESS.code) null else VerificationError(MediaVerificationError.MEDIA_UPLOAD_ERROR),
    )

    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<String> =
        StepVerificationResult(error = verificationErrorResponse.toVerificationError())
}
