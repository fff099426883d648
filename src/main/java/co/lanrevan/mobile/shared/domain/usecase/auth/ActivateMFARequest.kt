/*
 * Serializable body carrying a code and a factor type, which is sent under the key
 * multifactor_auth_type, to activate multifactor authentication.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ActivateMFARequest(
    val code: String,
    @SerialName("multifactor_auth_type") val multifactorAuthType: String
) : BaseRequest {
    /**
     * No-op, so the body is sent as built.
     */
    override fun prepare() {
    }
}
