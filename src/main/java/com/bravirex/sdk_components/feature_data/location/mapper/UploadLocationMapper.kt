/*
 * Turns the outcome of a location upload into a StepVerificationResult<String> whose data slot
 * stays null on both paths, so callers learn only whether an error occurred.
 */
package com.bravirex.sdk_components.feature_data.location.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

/**
 * Subclass of VerificationResultMapper that supplies both mapping hooks, one for input responses
 * and one for server error bodies.
 */
class UploadLocationMapper : VerificationResultMapper<String>() {
  override fun mapInput(input: Input): StepVerificationResult<String> =
    StepVerificationResult(
      null,
      error = if (input.status?.code != InputStatus.SUCCESS.code) {
        // Any status but SUCCESS, a missing one included, gives MediaVerificationError.OTHER.
        // SUCCESS yields a result with neither data nor an error.
        VerificationError(MediaVerificationError.OTHER, null)
      } else {
        null
      }
    )

  /**
   * Server error bodies go through toVerificationError with a null argument, and the result again
   * carries no data, only that error.
   */
  override fun mapError(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<String> =
    StepVerificationResult(null, error = verificationErrorResponse.toVerificationError(null))
}
