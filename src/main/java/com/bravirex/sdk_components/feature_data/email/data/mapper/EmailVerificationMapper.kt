/*
 * Turns an email verification outcome into a step result. Unlike the submission mapper, it judges
 * a returned input by its status code, while a server error response is converted by the shared
 * toVerificationError extension. Both paths build the result from the error argument alone.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class EmailVerificationMapper : VerificationResultMapper<String>() {
  override fun mapInput(input: Input): StepVerificationResult<String> {
    // Only a 200 input status counts as a successful verification
    val error = if (input.status?.code == InputStatus.SUCCESS.code) {
      null
    } else {
      VerificationError(MediaVerificationError.EMAIL_VERIFICATION_FAILED)
    }
    return StepVerificationResult(error = error)
  }

  override fun mapError(
    verificationErrorResponse: VerificationErrorResponse,
  ): StepVerificationResult<String> {
    return StepVerificationResult(
      error = verificationErrorResponse.toVerificationError(),
    )
  }
}
