/*
 * Carries optional swap, withdraw and fund amounts decoded from JSON.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys stay null, not zero.
 */
@Serializable
data class FeePayload(
    @SerialName("swap") val swap: Float? = null,
    @SerialName("withdraw") val withdraw: Float? = null,
    @SerialName("fund") val fund: Float? = null
)
