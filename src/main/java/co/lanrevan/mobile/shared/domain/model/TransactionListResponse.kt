/*
 * Decodes transactions from the JSON key "transactions" plus a meta object; both default to null
 * when absent.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionListResponse(
    @SerialName("transactions")
    val data: List<TransactionItem>? = null,
    val meta: Meta? = null
)
