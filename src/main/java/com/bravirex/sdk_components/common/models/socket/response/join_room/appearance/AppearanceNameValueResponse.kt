/*
 * Decodes one appearance name-value pair; either key may be absent, giving null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room.appearance

import kotlinx.serialization.Serializable

@Serializable
internal data class AppearanceNameValueResponse(
    val name: String? = null,
    val value: String? = null,
)
