package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * A data class representing the response from a deposit verification request.
 *
 * @property message The message from the server.
 * @property transaction The verified transaction item, if available.
 */
@Serializable
data class DepositVerificationResponse(
    val message: String?,
    val transaction: TransactionItem? = null
)
