/*
 * Decodes a join-room response's appearance block into a list of name-value properties plus a
 * display flag.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room.appearance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys differ from these property names, and either key may be absent, giving null.
 */
@Serializable
internal data class AppearanceResponse(
    @SerialName("properties")
    val appearancePropertiesResponse: List<AppearanceNameValueResponse>? = null,
    @SerialName("isDisplayedPoweredByMetamap")
    val shouldDisplayedPoweredByMetamap: Boolean? = null,
)
