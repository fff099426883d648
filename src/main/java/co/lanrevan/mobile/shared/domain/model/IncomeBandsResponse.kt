/*
 * Holds income band labels read from the hyphenated "income-bands" key, which must be present to
 * decode.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncomeBandsResponse(
    @SerialName("income-bands")
    val incomeBands: List<String>
)
