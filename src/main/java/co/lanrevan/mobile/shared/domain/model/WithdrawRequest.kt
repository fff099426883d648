/*
 * Carries a withdrawal's amount, currencies, quote, beneficiary and confirmation data as a
 * kotlinx-serializable request, and satisfies BaseRequest with a prepare step that does nothing.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default; SerialName gives the snake_case JSON keys, and
 * saveBeneficiary defaults to false rather than null.
 */
@Serializable
data class WithdrawRequest(
    @SerialName("source_amount") val sourceAmount: Float? = null,
    @SerialName("source_currency") val sourceCurrency: String? = null,
    @SerialName("destination_currency") val destinationCurrency: String? = null,
    @SerialName("quote_id") val quoteId: String? = null,
    val description: String? = null,
    val beneficiary: TransactionRequestBeneficiary? = null,
    val code: String? = null,
    @SerialName("confirmation_token") val confirmationToken: String? = null,
    @SerialName("save_beneficiary") val saveBeneficiary: Boolean? = false
): BaseRequest {
    override fun prepare() {
        // Nothing to prepare for this request.
    }
}
