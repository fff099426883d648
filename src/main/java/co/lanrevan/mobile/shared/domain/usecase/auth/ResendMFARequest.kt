/*
 * Pairs an email with a confirmation token, serialized as "confirmation_token", for an MFA resend;
 * prepare changes nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResendMFARequest(
    val email: String,
    @SerialName("confirmation_token") val confirmationToken: String
): BaseRequest {
    override fun prepare() {}
}
