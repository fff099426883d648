package com.bravirex.sdk_components.common.models.clean.verification

/**
 * Step verification result
 */
data class StepVerificationResult<T>(val data: T? = null, val error: VerificationError? = null)
