package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks the server for the holder name of a bank account.
 */
@Serializable
data class ResolveBankAccountRequest(
    val currency: String? = null,
    @SerialName("bank_code") val bankCode: String? = null,
    @SerialName("account_number") val accountNumber: String? = null,
    val iban: String? = null,
    @SerialName("sort_code") val sortCode: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("account_name") val accountName: String? = null,
    @SerialName("recipient_type") val recipientType: String? = null,
) : BaseRequest
