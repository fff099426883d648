/*
 * Wraps the transaction limits read from the JSON key "limits", which stays null when absent.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionLimitsResponse(
    @SerialName("limits")
    val transactionLimit: List<TransactionLimit>? = null
)
