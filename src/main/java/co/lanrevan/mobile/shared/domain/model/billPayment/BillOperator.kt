package co.lanrevan.mobile.shared.domain.model.billPayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A biller (airtime, data, TV, power...) and the products it sells.
 */
@Serializable
data class BillOperator(
    @SerialName("operator_id") val operatorId: String? = null,
    @SerialName("operator_name") val operatorName: String? = null,
    val name: String? = null,
    val provider: String? = null,
    @SerialName("provider_id") val providerId: String? = null,
    val service: String? = null,
    val category: String? = null,
    val country: String? = null,
    val logo: String? = null,
    @SerialName("logo_urls") val logoUrls: String? = null,
    @SerialName("is_active") val isActive: Boolean? = null,
    val products: List<BillProduct>? = null,
)
