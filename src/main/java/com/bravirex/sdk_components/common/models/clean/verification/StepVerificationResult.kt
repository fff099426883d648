package com.bravirex.sdk_components.common.models.clean.verification

/**
 * Step verification result
 */
internal data class StepVerificationResult<T>(val data: T, val error: VerificationError?)
