/*
 * Holds the email address whose verification is to be resent; prepare changes nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class ResendEmailVerificationRequest(
    val email: String
): BaseRequest {
    override fun prepare() {}
}
