/*
 * Serializable error details with optional text and remaining attempt count, each null when
 * absent.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorDetailsResponse(
    val text: String? = null,
    val attemptsLeft: Int? = null
)
