/*
 * Serializable invoice line item with price, quantity, amount and timestamps; its property names,
 * snake_case ones included, serve directly as serialized keys.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val amount: Double,
    val created_at: String,
    val deleted_at: String?,
    val id: String,
    val invoice_id: String,
    val name: String,
    val price: Double,
    val quantity: Int,
    val updated_at: String
)
