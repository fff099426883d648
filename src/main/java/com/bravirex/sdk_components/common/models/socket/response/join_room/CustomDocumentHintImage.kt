/*
 * Wraps a single publicUrl string; it has no default, so decoding fails without it.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class CustomDocumentHintImage(
    val publicUrl: String,
)
