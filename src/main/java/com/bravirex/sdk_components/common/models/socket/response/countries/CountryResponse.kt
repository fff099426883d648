package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.Serializable

/** A country of `countries.list`, with the document subtypes it offers. */
@Serializable
internal data class CountryResponse(
    val position: Int = 0,
    val code: String,
    val name: String = "",
    val documentSubtypes: List<DocumentSubtypeResponse>? = null,
    val enabled: Boolean = true,
)

@Serializable
internal data class DocumentSubtypeResponse(
    val subtypeId: String,
    val title: String = "",
)
