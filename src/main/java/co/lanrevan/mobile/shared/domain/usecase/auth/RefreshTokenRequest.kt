/*
 * Holds the email, id and refresh token used to refresh a login; prepare leaves these fields
 * unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class RefreshTokenRequest(
    val email: String,
    val id: String,
    val refreshToken: String
): BaseRequest {
    override fun prepare() {}
}
