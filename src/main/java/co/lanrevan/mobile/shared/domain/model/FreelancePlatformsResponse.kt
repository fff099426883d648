/*
 * Decodes the string list under JSON key "freelance-platforms"; if absent, platforms stays null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreelancePlatformsResponse(
    @SerialName("freelance-platforms")
    val platforms: List<String>? = null
)
