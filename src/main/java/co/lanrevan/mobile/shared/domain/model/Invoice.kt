/*
 * Holds one invoice as decoded by kotlinx.serialization, with its customer nested as an
 * InvoiceCustomer and its lines as a list of Item.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * Property names are in snake_case, so each matches its JSON key without SerialName; no property
 * has a default, so decoding requires every key, and only deleted_at and invoice_number accept
 * null.
 */
@Serializable
data class Invoice(
    val created_at: String,
    val currency: String,
    val customer: InvoiceCustomer,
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
    val updated_at: String,
    val invoice_number: String?,
)
