/*
 * Turns an email submission outcome into a step result. A returned input yields either no error or
 * the failed-email-verification error, while a server error response is converted by the shared
 * toVerificationError extension. Both paths build the result from the error argument alone.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

/**
 * Submission result: fails only when the input has no value (its type, the input id); the input's
 * status is not checked here.
 */
internal class EmailSubmissionMapper : VerificationResultMapper<String>() {
  override fun mapInput(input: Input): StepVerificationResult<String> {
    // Only a null type triggers the error; every non-null type produces a result whose error is
    // null.
    val error = if (input.type == null)
      VerificationError(MediaVerificationError.EMAIL_VERIFICATION_FAILED)
    else null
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
