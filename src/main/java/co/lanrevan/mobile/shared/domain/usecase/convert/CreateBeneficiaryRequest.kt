/*
 * Holds the fields for creating a beneficiary and is serialized with kotlinx.serialization.
 * SerialName maps its camelCase properties to snake_case keys.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any subset can be set. Currency, destination,
 * iban and email have no SerialName, so they are serialized under their own property names.
 */
@Serializable
class CreateBeneficiaryRequest(
    @SerialName("bank_code")            val bankCode: String? = null,
    @SerialName("bank_name")            val bankName: String? = null,
    @SerialName("account_name")         val accountName: String? = null,
    @SerialName("first_name")           val firstName: String? = null,
    @SerialName("last_name")            val lastName: String? = null,
    @SerialName("account_number")       val accountNumber: String? = null,
    @SerialName("bank_country_code")    val bankCountryCode: String? = null,
    val currency: String? = null,
    @SerialName("recipient_type")       val recipientType: String? = null,
    val destination: String? = null,
    val iban: String? = null,
    @SerialName("sort_code")            val sortCode: String? = null,
    @SerialName("swift_code")           val swiftCode: String? = null,
    @SerialName("network_type")         val networkType: String? = null,
    val email: String? = null,
) : BaseRequest {
    /**
     * Prepare does nothing, so execute leaves the fields exactly as the caller built them.
     */
    override fun prepare() {}
}
