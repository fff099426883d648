/*
 * A serializable request that carries a single username for the auth use cases. Its prepare step
 * does nothing, so the value is sent exactly as given.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class UsernameRequest(val username: String): BaseRequest {
    override fun prepare() {
    }
}
