/*
 * Serializable request holding one currency string; its prepare step is empty, so the value passes
 * through exactly as constructed.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class RatesByCurrencyRequest(
    val currency: String
) : BaseRequest {
    override fun prepare() {

    }
}
