/*
 * Describes a processed input in clean form: its id, group index and description, plus either its
 * data result or its error.
 */
package com.bravirex.sdk_components.common.models.clean.verification

/** A `verification.input.processed` event: the input's result or its error. */
data class VerificationResult(
    val id: String?,
    val groupIdx: Int,
    val description: String?,
    val optional: Boolean?,
    val verificationDataResult: VerificationDataResult?,
    val verificationResultError: VerificationResultError?,
)

/**
 * The error of a processed input: its code, whether the input was optional, and details if any.
 */
data class VerificationResultError(
    val code: String,
    val optional: Boolean,
    val details: VerificationErrorDetail?,
)
