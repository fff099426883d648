/*
 * Holds, per currency code, a list of strings decoded from the matching JSON key; any absent key
 * leaves an empty list.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportedCurrency(
    @SerialName("USD") val USD: ArrayList<String> = ArrayList(),
    @SerialName("EUR") val EUR: ArrayList<String> = ArrayList(),
    @SerialName("GBP") val GBP: ArrayList<String> = ArrayList(),
    @SerialName("NGN") val NGN: ArrayList<String> = ArrayList(),
    @SerialName("KES") val KES: ArrayList<String> = ArrayList(),
)
