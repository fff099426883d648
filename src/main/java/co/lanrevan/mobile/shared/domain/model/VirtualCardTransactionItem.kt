package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One transaction of an issued card.
 */
@Serializable
data class VirtualCardTransactionItem(
    @SerialName("transaction_id") val transactionId: String? = null,
    @SerialName("owner_id") val ownerId: String? = null,
    @SerialName("owner_type") val ownerType: String? = null,
    val amount: Float? = null,
    val currency: String? = null,
    @SerialName("credit_debit") val creditDebit: String? = null,
    val description: String? = null,
    val merchant: String? = null,
    @SerialName("merchant_logo") val merchantLogo: String? = null,
    val active: Boolean? = null,
    val status: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
