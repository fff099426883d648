package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/** A document to sign: its id and where its PDF is fetched from. */
@Serializable
internal data class ElectronicSignatureDocumentListResponse(
    val id: String,
    val url: String,
)
