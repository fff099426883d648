/*
 * Serializable request holding the email for a forgot-password call; its prepare step changes
 * nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class ForgotPasswordRequest(
    val email: String
) : BaseRequest {

    override fun prepare() {
    }
}
