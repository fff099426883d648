/*
 * Serializable payload for creating an invoice: the customer, optional line items, note, status
 * and monetary fields, which callers supply already computed rather than derived here.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceRequest(
    val currency: String?,
    val customer_id: String,
    val discount: Double,
    val discount_type: String?,
    val due_date: String?,
    val items: List<CreateItem>?,
    val note: String,
    val status: String,
    val sub_total: Double,
    val tax: Double,
    val tax_type: String?,
    val title: String,
    val total: Double,
) : BaseRequest {
    /**
     * Does no preparation, so the request is serialized exactly as constructed.
     */
    override fun prepare() {}
}
