/*
 * Decodes an error response's detail into ErrorDetailsResponse, returning null unless detail is a
 * JSON object; the object is re-serialized and re-parsed, then decoded with the caller's Json, so
 * that instance's settings apply.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

internal fun ErrorResponse.toErrorDetails(jsonBuilder: Json): ErrorDetailsResponse? {
    val detailJsonObject = detail as? JsonObject ?: return null
    val jsonElement = jsonBuilder.parseToJsonElement(detailJsonObject.toString())
    return jsonBuilder.decodeFromJsonElement<ErrorDetailsResponse>(jsonElement)
}
