/*
 * Serializable request naming which multifactor auth type to start, sent under the key
 * multifactor_auth_type; prepare is empty.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InitMFARequest(
    @SerialName("multifactor_auth_type")
    val multifactorAuthType: String
) : BaseRequest {

    override fun prepare() {
    }
}
