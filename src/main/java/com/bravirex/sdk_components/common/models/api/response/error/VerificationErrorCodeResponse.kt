/*
 * Serializable error payload with an optional code and details, each null when absent.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorCodeResponse(
    val code: String? = null,
    val details: VerificationErrorDetailsResponse? = null
)
