/*
 * Serializable request carrying a required start and end date plus optional wallet, currency and
 * type filters for the statement use case.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class AccountStatementRequest(val startDate:String,
    val endDate:String,
    val walletId:String?,
    val currency:String?,
    val type:String?) : BaseRequest {
    override fun prepare() {

    }
}
