/*
 * Serializable request with nullable id and payment_link fields, plus a customer_id that defaults
 * to null.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class GetInvoiceRequest(
    val id: String?,
    val payment_link: String?,
    val customer_id: String? = null
) : BaseRequest {
    override fun prepare() {}
}
