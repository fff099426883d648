/*
 * Decodes optional error text and a remaining-attempts count; absent keys become null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorDetailsResponse(
    val text: String? = null,
    val attemptsLeft: Int? = null,
)
