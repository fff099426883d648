/*
 * Serializable request model holding an optional currency pair that defaults to null.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class ExchangeFeeRequest(
    val currencyPair: String? = null
): BaseRequest {
    /**
     * Empty: this request has nothing to prepare.
     */
    override fun prepare() {
    }
}
