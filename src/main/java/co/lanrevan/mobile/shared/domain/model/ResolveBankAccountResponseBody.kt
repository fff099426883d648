package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The holder name found for a bank account.
 */
@Serializable
data class ResolveBankAccountResponseBody(
    @SerialName("account_name") val accountName: String? = null,
)
