/*
 * Serializable record of one document read, with both fields defaulting to null.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class ESignReadDetails(
    val documentId: String? = null,
    val readAt: String? = null
)
