/*
 * Holds optional profile details for serialization, each property bound to a snake_case JSON key.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any subset may be supplied or decoded.
 */
@Serializable
data class VARequests(
    @SerialName("freelance_platform") val freelancePlatform: String? = null,
    @SerialName("income_band") val incomeBand: String? = null,
    @SerialName("linkedin_url") val linkedinUrl: String? = null,
    @SerialName("occupation") val occupation: String? = null,
    @SerialName("industry") val industry: String? = null,
    @SerialName("use_case") val useCase: String? = null,
)
