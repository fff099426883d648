/*
 * Serializable input entry that nests its data block and any error object.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails when "id" is missing, while every other key may be
 * omitted.
 */
@Serializable
data class InputResponse(
    @SerialName("id")
    val id: String,
    @SerialName("status")
    val status: Int? = null,
    @SerialName("group")
    val group: Int? = null,
    @SerialName("data")
    val inputData: InputDataResponse? = null,
    @SerialName("optional")
    val optional: Boolean? = null,
    @SerialName("error")
    val errorResponse: ErrorResponse? = null
)
