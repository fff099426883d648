package co.lanrevan.mobile.shared.domain.model.billPayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One product of a biller; a fixed amountType uses amount, a range uses minAmount..maxAmount.
 */
@Serializable
data class BillProduct(
    @SerialName("product_id") val productId: String? = null,
    @SerialName("product_name") val productName: String? = null,
    val name: String? = null,
    @SerialName("operator_id") val operatorId: String? = null,
    @SerialName("provider_id") val providerId: String? = null,
    val amount: Float? = null,
    @SerialName("amount_type") val amountType: String? = null,
    @SerialName("min_amount") val minAmount: Float? = null,
    @SerialName("max_amount") val maxAmount: Float? = null,
    val currency: String? = null,
    @SerialName("is_active") val isActive: Boolean? = null,
)
