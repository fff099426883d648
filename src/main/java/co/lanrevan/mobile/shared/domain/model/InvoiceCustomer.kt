/*
 * Holds the customer nested inside each Invoice, decoded with kotlinx.serialization.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys onto camelCase properties; only deletedAt accepts null,
 * and with no defaults every key is required when decoding.
 */
@Serializable
data class InvoiceCustomer(
    val address: String,
    val city: String,
    val country: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("deleted_at") val deletedAt: String?,
    val email: String,
    val id: String,
    val name: String,
    @SerialName("owner_id") val ownerId: String,
    @SerialName("owner_type") val ownerType: String,
    val phone: String,
    val state: String,
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("zip_code") val zipCode: String,
)
