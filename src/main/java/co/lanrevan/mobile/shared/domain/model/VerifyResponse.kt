/*
 * Models a serializable verification reply holding a message and three tokens.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without defaults, each key must be present when decoding, even if its value is null.
 */
@Serializable
data class VerifyResponse(
    @SerialName("access_token") val accessToken: String?,
    val message: String?,
    @SerialName("mobile_token") val mobileToken: String?,
    @SerialName("refresh_token") val refreshToken: String?,
)
