/*
 * Carries the fields of a withdraw-bill request as a kotlinx.serialization model implementing
 * BaseRequest, mapping Kotlin property names to snake_case wire keys through @SerialName.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so properties left unset are omitted from encoded output unless
 * the Json instance enables encodeDefaults.
 */
@Serializable
data class WithdrawBillRequest(
    @SerialName("quote_id")
    val quoteId: String? = null,
    val currency: String? = null,
    @SerialName("source_amount")
    val sourceAmount: Float? = null,
    @SerialName("operator_id")
    val operatorId: String? = null,
    @SerialName("product_id")
    val productId: String? = null,
    @SerialName("account_number")
    val accountNumber: String? = null,
    val country: String? = null,
    val email: String? = null,
    @SerialName("personalized_message")
    val personalizedMessage: String? = null,
    val code: String? = null,
    @SerialName("confirmation_token")
    val confirmationToken: String? = null
) : BaseRequest {
    /**
     * Nothing is adjusted here, so the object is used exactly as constructed.
     */
    override fun prepare() = Unit
}
