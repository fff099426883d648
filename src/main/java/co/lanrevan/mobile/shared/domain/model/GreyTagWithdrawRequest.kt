/*
 * Holds a serializable withdrawal request that names a recipient by username and carries the
 * source and destination currencies, a quote id, a Float source amount, a source wallet and an
 * optional code and confirmation token.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case wire keys map to camelCase properties, and every field defaults to null, so callers
 * set only the fields they have.
 */
@Serializable
data class GreyTagWithdrawRequest(
    @SerialName("source_currency")
    val sourceCurrency: String? = null,
    @SerialName("destination_currency")
    val destinationCurrency: String? = null,
    @SerialName("quote_id")
    val quoteId: String? = null,
    @SerialName("source_amount")
    val sourceAmount: Float? = null,
    @SerialName("source_wallet")
    val sourceWallet: String? = null,
    val username: String? = null,
    val description: String? = null,
    val code: String? = null,
    @SerialName("confirmation_token")
    val confirmationToken: String? = null,
) : BaseRequest {
    /**
     * The BaseRequest prepare hook is empty here and leaves every field unchanged.
     */
    override fun prepare() {
    }
}
