package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A bank withdrawals can go to (GET /v2/banks).
 */
@Serializable
data class SupportedBank(
    val id: String? = null,
    @SerialName("bank_name") val bankName: String? = null,
    @SerialName("bank_code") val bankCode: String? = null,
    @SerialName("country_code") val countryCode: String? = null,
    @SerialName("supported_payout_currencies") val supportedPayoutCurrencies: List<String>? = null,
)
