/*
 * Carries a wallet's name and currency details decoded from JSON.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake-case keys map onto the flag and symbol fields.
 */
@Serializable
data class MiniWallet(
    val name: String? = null,
    val currency: String? = null,
    @SerialName("currency_flag") val currencyFlag: String? = null,
    @SerialName("currency_symbol") val currencySymbol: String? = null
)
