package com.bravirex.sdk_components.feature_data.document.data.remote.model

import kotlinx.serialization.Serializable

/** The data of a document input's result: the input it belongs to and the document read. */
@Serializable
data class DocUploadResponse(
    val id: String? = null,
    val documentType: String? = null,
    val countryCode: String? = null,
    val isLastDocument: Boolean = false,
    val showFrames: Boolean = false,
)
