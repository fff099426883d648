/*
 * Serializable request for account proof; currency may be null, and prepare changes nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class ProofOfAccountRequest(val currency: String?) : BaseRequest {
    override fun prepare() {
    }
}
