package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * A saved bank card; the deposit screen also lists an "add new card" entry of this type.
 */
@Serializable
data class CardItem(
    val id: String? = null,
    val brand: String? = null,
    val last4: String? = null,
    val currency: String? = null,
    val description: String? = null,
)
