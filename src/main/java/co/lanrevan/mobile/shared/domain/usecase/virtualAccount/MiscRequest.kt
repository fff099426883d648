/*
 * Serializable request holding a single non-null currency string for the misc lookup.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class MiscRequest(val currency:String): BaseRequest {
    override fun prepare() {
    }
}
