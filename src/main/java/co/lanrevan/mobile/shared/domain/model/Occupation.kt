/*
 * None of the four fields has a default, so decoding fails if any key is absent.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Occupation(
    val industry: String,
    val name: String,
    @SerialName("risk_level") val riskLevel: String,
    @SerialName("risk_score") val riskScore: Int,
)
