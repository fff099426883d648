/*
 * Holds one nullable country field, which decodes as null when the payload omits it.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class AllowedRegionsCountryResponse(
    val country: String? = null,
)
