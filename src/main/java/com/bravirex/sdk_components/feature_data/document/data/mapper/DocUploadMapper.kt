/*
 * Maps a document page's upload result into a step result that carries a DocUploadResponse, unlike
 * the plain pass-or-fail mappers. A success status builds the response from the input itself. Any
 * other status, including a missing one, yields a media upload error with no data.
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
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse

/**
 * A document page uploaded: the document the server read from it (type and country), or the
 * error it reported.
 */
internal class DocUploadMapper : VerificationResultMapper<DocUploadResponse>() {
    override fun mapInput(input: Input): StepVerificationResult<DocUploadResponse> =
        if (input.status?.code == InputStatus.SUCCESS.code) {
            // The positional arguments fill id, documentType and countryCode in that order: id
            // takes input.type, documentType stays null, and countryCode takes the input data's
            // country, which is null when inputData is null. isLastDocument and showFrames keep
            // their false defaults.
            StepVerificationResult(data = DocUploadResponse(input.type, null, input.inputData?.country))
        } else {
            StepVerificationResult(error = VerificationError(MediaVerificationError.MEDIA_UPLOAD_ERROR))
        }

    /**
     * Keeps both the error body's data and its converted error, so callers can read document
     * details even from a failed upload.
     */
    override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<DocUploadResponse> =
        StepVerificationResult(
            data = verificationErrorResponse.data,
            error = verificationErrorResponse.toVerificationError(),
        )
}
