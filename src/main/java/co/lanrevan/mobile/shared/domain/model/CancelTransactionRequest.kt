/*
 * Serializable request holding an optional transaction id, sent under the JSON key transaction_id.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelTransactionRequest(
    @SerialName("transaction_id")
    val transactionId: String? = null
) : BaseRequest {
    /**
     * Empty BaseRequest hook, so transactionId stays exactly as constructed.
     */
    override fun prepare() {
    }
}
