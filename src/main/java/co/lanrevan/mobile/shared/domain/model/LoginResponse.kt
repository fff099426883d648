package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of login, MFA login, MFA resend and withdrawal MFA. A non-empty mobileToken means the
 * user is signed in; otherwise confirmationToken and mfaType ask for a second factor.
 */
@Serializable
data class LoginResponse(
    @SerialName("mobile_token") val mobileToken: String? = null,
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("confirmation_token") val confirmationToken: String? = null,
    @SerialName("mfa_type") val mfaType: String? = null,
    @SerialName("intercom_hash") val intercomHash: String? = null,
    val message: String? = null,
)
