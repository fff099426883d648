/*
 * Serializable result of a deposit check: the message key must be present even though it may be
 * null, while transaction may be left out and then defaults to null.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.TransactionItem
import kotlinx.serialization.Serializable

@Serializable
data class DepositVerificationResponse(
    val message: String?,
    val transaction: TransactionItem? = null
    )
