/*
 * Decodes three snake_case flags from the deletion-start reply; none has a default, so JSON
 * missing any of these keys fails to decode.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiateDeletionResponse(
    @SerialName("has_wallet_balance") val hasWalletBalance: Boolean,
    @SerialName("has_business") val hasBusiness: Boolean,
    @SerialName("has_card_balance") val hasCardBalance: Boolean
)
