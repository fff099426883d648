/*
 * Serializable invoice line item for updates, where only id may be null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateItem(
    val id: String?,
    val name: String,
    val amount: Double,
    val price: Double,
    val quantity: Int
)
