/*
 * Holds a decoded response with an optional first name, last name, message and list of MiniWallet
 * entries.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a body missing any key still decodes.
 */
@Serializable
data class GreyDetailsResponse(
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val message: String? = null,
    val wallets: List<MiniWallet>? = null
)
