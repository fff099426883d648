package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A `verification.input.processed` event: the input, its group, its data or its error. */
@Serializable
internal data class VerificationResultResponse(
    val id: String? = null,
    val groupIdx: Int? = null,
    val optional: Boolean? = null,
    @SerialName("data")
    val verificationDataResponse: VerificationDataResponse? = null,
    @SerialName("error")
    val errorResponse: ErrorResponse? = null,
)
