/*
 * Describes one serializable line item whose name, amount, price and integer quantity are all
 * required.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateItem(
    val name: String,
    val amount: Double,
    val price: Double,
    val quantity: Int
)
