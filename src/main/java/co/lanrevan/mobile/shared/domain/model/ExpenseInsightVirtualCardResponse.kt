/*
 * Holds spending totals for the current and previous period plus per-category virtual card
 * outflows, decoded with kotlinx.serialization; every field defaults to null, so absent JSON keys
 * decode without error.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpenseInsightVirtualCardResponse (

    @SerialName("current_period_total_amount")
    val currentPeriodTotalAmount: Float? = null,

    @SerialName("previous_period_total_amount")
    val previousPeriodTotalAmount: Float? = null,

    @SerialName("outflow_by_category")
    val outflowByCategory: List<ExpenseOutflowsVirtualCard>? = null,

    val message: String? = null

)
