package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the response returned when creating a verification.
 *
 * It includes the verification ID, the optional associated identity ID, an
 * optional list of inputs, and an optional error message.
 *
 * JSON keys:
 * - "id" → [id]: Identifier of the created verification.
 * - "identity" → [identityId]: Optional identifier of the associated identity.
 * - "inputs" → [inputs]: Optional list of inputs of the verification.
 * - "error" → [errorMessage]: Optional error message.
 *
 * Notes:
 * - All fields are optional and default to null when absent.
 */
@Serializable
data class CreateVerificationResponse(

    @SerialName("id")
    val id: String? = null,

    @SerialName("identity")
    val identityId: String? = null,

    @SerialName("inputs")
    val inputs: List<CreateVerificationInputResponse>? = null,

    @SerialName("error")
    val errorMessage: String? = null

)
