/*
 * Holds a decoded invoice-update response with the invoice's amounts, discount and tax, customer,
 * line items, status and timestamps. Dates stay as strings and money as Double values.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateInvoiceResponse(
    val created_at: String,
    val currency: String,
    val customer: UpdateCustomer,
    val customer_id: String,
    val deleted_at: String?,
    val discount: Double,
    val discount_type: String,
    val due_date: String,
    val id: String,
    val items: List<Item>,
    val note: String,
    val owner_id: String,
    val owner_type: String,
    val payment_link: String,
    val status: String,
    val sub_total: Double,
    val tax: Double,
    val tax_type: String,
    val title: String,
    val total: Double,
    val updated_at: String

)
