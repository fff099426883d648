/*
 * Serializable withdrawal result holding a message and an optional transaction.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalResponse(
    val message: String?,
    val transaction: TransactionItem? = null
)
