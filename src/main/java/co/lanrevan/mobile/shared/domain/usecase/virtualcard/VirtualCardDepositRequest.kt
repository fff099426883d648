/*
 * Serializable body for moving money onto a card: quote id, card id, amount and source currency,
 * all nullable with null defaults; prepare does nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VirtualCardDepositRequest(
    @SerialName("quote_id")
    val quoteId:String? = null,
    @SerialName("card_id")
    val cardId:String? = null,
    @SerialName("amount")
    val amount:Double? = null,
    @SerialName("source_currency")
    val sourceCurrency:String? = null,
):BaseRequest
{
    override fun prepare() {
    }
    
}
