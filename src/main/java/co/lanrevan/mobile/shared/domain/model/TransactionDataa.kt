/*
 * Serializable payment record with an embedded AbokiAccount; every field is nullable and defaults
 * to null, so keys missing from the input decode as null.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.android.model.AbokiAccount
import kotlinx.serialization.Serializable

@Serializable
data class TransactionDataa(
    val amount: Int? = null,
    val transactionReference: String? = null,
    val paymentReference: String? = null,
    val abokiAccount: AbokiAccount? = null,
    val channel: String? = null,
    val currency: String? = null
)
