package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request data for performing a transaction.
 *
 * @property quoteId Identifier for the quote.
 * @property bankAccountId Identifier for the account.
 * @property cardId Identifier for the card.
 * @property phonNumber Phone number for the transaction.
 * @property countryCode Country code for the phone number.
 * @property network Network of the transaction.
 * @property amount Amount for the transaction.
 * @property currency Currency of the transaction.
 */
@Serializable
data class TransactionRequest(
    @SerialName("quote_id")
    val quoteId: String? = null,
    @SerialName("grey_account_id")
    val bankAccountId: String? = null,
    @SerialName("card_id")
    val cardId: String? = null,
    @SerialName("phone_number")
    val phonNumber: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
    @SerialName("network")
    val network: String? = null,
    @SerialName("amount")
    val amount: Float ? = null,
    @SerialName("currency")
    val currency: String ? = null
) : BaseRequest {
    /**
     * Does nothing, so fields are sent exactly as the caller set them. Unset ones stay at their
     * null default, and whether those appear in the payload depends on the serializer's
     * default-encoding setting.
     */
    override fun prepare() {
    }
}
