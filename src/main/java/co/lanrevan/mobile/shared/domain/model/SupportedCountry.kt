package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A country from GET /v2/countries; shortName is the two-letter code.
 */
@Serializable
data class SupportedCountry(
    @SerialName("country_id") val countryId: Int? = null,
    @SerialName("country_name") val countryName: String? = null,
    @SerialName("short_name") val shortName: String? = null,
    @SerialName("phone_code") val phoneCode: String? = null,
    @SerialName("currency_code") val currencyCode: String? = null,
    @SerialName("signup_supported") val signupSupported: Boolean? = null,
) {
    /** The id the country pickers hand back ("issuedCountryId"). */
    val recordId: String? get() = countryId?.toString()
}
