/*
 * Turns e-signature responses into a StepVerificationResult<String> whose data is always null. A
 * successful input status gives no error, and any other status gives ESIGNATURE_ERROR. An error
 * response is converted with toVerificationError.
 */
package com.bravirex.sdk_components.feature_data.esign.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class ESignMapper : VerificationResultMapper<String>() {

    override fun mapInput(
        input: Input
    ): StepVerificationResult<String> = StepVerificationResult(
        data = null,
        error = if (input.status?.code != InputStatus.SUCCESS.code) VerificationError(MediaVerificationError.ESIGNATURE_ERROR, null) else null
    )

    override fun mapError(
        verificationErrorResponse: VerificationErrorResponse
    ): StepVerificationResult<String> =
        StepVerificationResult(data = null, error = verificationErrorResponse.toVerificationError(null))
}
