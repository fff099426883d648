/*
 * Serializable request body whose single e-sign data field is optional and defaults to null.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class ESignUploadRequestBody(
    val data: ESignData? = null,
)
