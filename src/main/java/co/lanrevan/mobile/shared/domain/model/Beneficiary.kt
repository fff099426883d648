package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The recipient of a transaction (TransactionItem.recipient) or of a conversion (ConvertRequest).
 */
@Serializable
data class Beneficiary(
    val type: String? = null,
    val account: String? = null,
    val code: String? = null,
    val country: String? = null,
    @SerialName("account_name") val accountName: String? = null,
    @SerialName("sort_code") val sortCode: String? = null,
    val bic: String? = null,
    val iban: String? = null,
    @SerialName("payment_method") val paymentMethod: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val currency: String? = null,
    val network: String? = null,
    @SerialName("operator_name") val operatorName: String? = null,
    @SerialName("product_name") val productName: String? = null,
    @SerialName("operator_id") val operatorId: String? = null,
    @SerialName("product_id") val productId: String? = null,
    val email: String? = null,
    val phone: String? = null,
    @SerialName("bank_name") val bankName: String? = null,
)
