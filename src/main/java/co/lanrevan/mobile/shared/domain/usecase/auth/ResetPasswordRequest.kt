/*
 * Carries a reset token and the new password as a serializable request; prepare leaves both
 * unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class ResetPasswordRequest(
    val token: String,
    val newPassword: String
) : BaseRequest {

    override fun prepare() {
    }

}
