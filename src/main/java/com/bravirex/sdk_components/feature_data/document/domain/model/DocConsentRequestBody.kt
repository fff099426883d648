/*
 * Top-level serializable request body; data becomes null when the field is absent on decode.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DocConsentRequestBody(
    val data: Data? = null,
)
