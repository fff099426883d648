/*
 * Describes one currency and transaction type's spending limits and amounts used per day, month
 * and lifetime, mapped from snake_case JSON keys.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so JSON missing any key still decodes. Amounts are
 * Float, and refresh dates stay unparsed strings.
 */
@Serializable
data class TransactionLimit(
    val currency: String? = null,
    @SerialName("transaction_type")
    val transactionType: String? = null,
    @SerialName("daily_limit")
    val dailyLimit: Float? = null,
    @SerialName("daily_amount_used")
    val dailyAmountUsed: Float? = null,
    @SerialName("monthly_limit")
    val monthlyLimit: Float? = null,
    @SerialName("monthly_amount_used")
    val monthlyAmountUsed: Float? = null,
    @SerialName("lifetime_limit")
    val lifetimeLimit: Float? = null,
    @SerialName("lifetime_amount_used")
    val lifetimeAmountUsed: Float? = null,
    @SerialName("daily_refresh_date")
    val dailyRefreshDate: String? = null,
    @SerialName("monthly_refresh_date")
    val monthlyRefreshDate: String? = null
)
