/*
 * Serializable email and password login request, with optional device details; prepare does
 * nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class LoginRequest(
    val email: String,
    val password: String,
    val device: DeviceRequest? = null
) : BaseRequest {

    override fun prepare() {
    }
}
