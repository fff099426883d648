/*
 * Decodes one category's outflow summary: the transaction count, current, previous and overall
 * totals, the category and its category_logo value, and its transactions; all fields default to
 * null, so missing keys are tolerated.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The category_logo JSON key is read into the property named flag, so renaming either side breaks
 * the mapping.
 */
@Serializable
data class ExpenseOutflows (

    @SerialName("number_of_transactions")
    val numberOfTransactions: Long? = null,

    @SerialName("current_period_total_amount")
    val currentPeriodTotalAmount: Float? = null,

    @SerialName("previous_period_total_amount")
    val previousPeriodTotalAmount: Float? = null,

    @SerialName("total_amount")
    val totalAmount: Float? = null,

    val category: String? = null,

    @SerialName("category_logo")
    val flag: String? = null,

    val transactions: List<TransactionItem>? = null

)
