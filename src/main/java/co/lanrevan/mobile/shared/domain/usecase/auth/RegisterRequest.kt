/*
 * Carries sign-up details for a new account; SerialName maps six of its nine fields to snake_case
 * keys.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For example dailCode serializes as "dial_code", while email, password and gender keep their
 * property names.
 */
@Serializable
class RegisterRequest(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("dial_code") val dailCode: String,
    val email: String,
    val password: String,
    @SerialName("country_code") val countryCode: String,
    val gender: String,
    @SerialName("referral_code") val referrerCode: String
): BaseRequest {
    override fun prepare() {}
}
