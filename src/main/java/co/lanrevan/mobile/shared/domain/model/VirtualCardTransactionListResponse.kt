/*
 * Wraps the card transaction list decoded from JSON; a missing key leaves it null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VirtualCardTransactionListResponse(
    val transactions: List<VirtualCardTransactionItem>? = null,
)
