/*
 * Holds three optional notification categories decoded from JSON; any missing key stays null, and
 * the alert one reads price_alert.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotSettingsResponse(
    val transaction: Transaction? = null,
    @SerialName("price_alert") val priceAlert: Transaction? = null,
    val login: Transaction? = null,
)
