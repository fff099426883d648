/*
 * Serializable request with an optional currency and type, both defaulting to null. The create and
 * update use cases share it.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class VirtualAccountRequest(val currency:String? = null, val type:String? = null) : BaseRequest {
    override fun prepare() {

    }
}
