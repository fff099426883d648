package co.lanrevan.mobile.shared.domain.model.billPayment

import kotlinx.serialization.Serializable

/**
 * The bill operators of one category.
 */
@Serializable
data class BillPaymentResponse(
    val category: String? = null,
    val operators: List<BillOperator>? = null,
)
