/*
 * Models a socket response payload as a kotlinx-serializable data class with only optional fields.
 */
package com.bravirex.sdk_components.common.models.socket.response.reusage

import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when the payload omits any key.
 */
@Serializable
data class ReusageDataResponse(
    val found: Boolean? = null,
    val inputs: List<InputResponse>? = null,
    val phoneNumber: List<String>? = null,
    val profileId: String? = null,
)
