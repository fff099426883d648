/*
 * Serializable response holding current and previous period totals, per-category outflows and a
 * message; all fields are nullable.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode to the null defaults.
 */
@Serializable
data class ExpenseInsightResponse(
    @SerialName("current_period_total_amount") val currentPeriodTotalAmount: Float? = null,
    @SerialName("previous_period_total_amount") val previousPeriodTotalAmount: Float? = null,
    @SerialName("outflow_by_category") val outflowByCategory: List<ExpenseOutflows>? = null,
    val message: String? = null
)
