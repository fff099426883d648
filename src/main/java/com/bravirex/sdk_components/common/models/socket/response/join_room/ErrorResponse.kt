/*
 * Decodes an error payload; every field defaults to null when absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The details key is kept as a raw JsonElement and not decoded further here.
 */
@Serializable
data class ErrorResponse(
    val code: String? = null,
    val severity: String? = null,
    val optional: Boolean? = null,
    @SerialName("details")
    val detail: JsonElement? = null,
)
