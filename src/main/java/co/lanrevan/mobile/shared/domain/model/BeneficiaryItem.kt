package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A saved beneficiary: the fields of CreateBeneficiaryRequest plus its id.
 */
@Serializable
data class BeneficiaryItem(
    val id: String? = null,
    @SerialName("bank_code") val bankCode: String? = null,
    @SerialName("bank_name") val bankName: String? = null,
    @SerialName("account_name") val accountName: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("account_number") val accountNumber: String? = null,
    @SerialName("bank_country_code") val bankCountryCode: String? = null,
    val currency: String? = null,
    @SerialName("recipient_type") val recipientType: String? = null,
    val destination: String? = null,
    @SerialName("destination_type") val destinationType: String? = null,
    val iban: String? = null,
    @SerialName("sort_code") val sortCode: String? = null,
    @SerialName("swift_code") val swiftCode: String? = null,
    @SerialName("network_type") val networkType: String? = null,
    val email: String? = null,
)
