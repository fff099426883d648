/*
 * Serializable IP validation result listing the allowed regions, which stays null when
 * "allowedRegions" is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IpValidationResponse(
    @SerialName("allowedRegions")
    val allowedRegions: List<AllowedRegionsCountryResponse>? = null
)
