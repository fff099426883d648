/*
 * Serializable request holding one id, which DeleteDeviceSessionUseCase hands to
 * deleteLoggedInDevices; prepare does nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class DeleteDeviceSessionRequest(
    val id : String
) : BaseRequest{
    override fun prepare() {

    }
}
