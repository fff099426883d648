/*
 * Holds one category's virtual-card outflow summary, decoded with kotlinx.serialization from
 * snake_case JSON keys.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to zero, empty text or null transactions; the flag property is read from the
 * category_logo key.
 */
@Serializable
data class ExpenseOutflowsVirtualCard(
    @SerialName("number_of_transactions") val numberOfTransactions: Long = 0L,
    @SerialName("current_period_total_amount") val currentPeriodTotalAmount: Float = 0f,
    @SerialName("previous_period_total_amount") val previousPeriodTotalAmount: Float = 0f,
    @SerialName("total_amount") val totalAmount: Float = 0f,
    @SerialName("category") val category: String = "",
    @SerialName("category_logo") val flag: String = "",
    @SerialName("transactions") val transactions: List<VirtualCardTransactionItem>? = null,
)
