package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the response containing a new authorization token.
 *
 * It includes the access and ID tokens and an optional error message.
 *
 * JSON keys:
 * - "access_token" → [accessToken]: The access token.
 * - "id_token" → [idToken]: The ID token.
 * - "error" → [errorMessage]: Optional error message.
 *
 * Notes:
 * - [accessToken] and [idToken] are required.
 * - The [errorMessage] is optional and defaults to null.
 */
@Serializable
data class NewAuthorizationTokenResponse(

    @SerialName("access_token")
    val accessToken: String,

    @SerialName("id_token")
    val idToken: String,

    @SerialName("error")
    val errorMessage: String? = null

)
