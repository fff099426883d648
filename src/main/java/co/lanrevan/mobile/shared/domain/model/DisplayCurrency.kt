package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A data class representing a display currency.
 */
@Serializable
data class DisplayCurrency(
    @SerialName("buy_rate") val buyRate: Float? = 0.0f,
    @SerialName("sell_rate") val sellRate: Float? = 0.0f,
    val currency: String? = null,
    val flag: String? = null
)
