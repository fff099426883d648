/*
 * Result carrying the input id of a verification; it defaults to null.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationDataResult(
    val inputId: String? = null
)
