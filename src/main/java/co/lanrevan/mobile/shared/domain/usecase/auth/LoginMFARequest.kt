/*
 * Serializable request for the multifactor login step, pairing the entered code with the
 * confirmation token, which is sent as confirmation_token.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LoginMFARequest(
    val code: String,
    @SerialName("confirmation_token")
    val confirmationToken: String,
    val device: DeviceRequest? = null
) : BaseRequest {

    override fun prepare() {
    }
}
