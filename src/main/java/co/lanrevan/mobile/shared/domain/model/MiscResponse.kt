/*
 * Wraps an optional sub-account KYC object, null when the key is absent.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MiscResponse(
    @SerialName("subaccount_kyc") val subaccountKyc: SubAccountKyc? = null,
)
