/*
 * Serializable request wrapper that pairs an optional PhoneUploadData with an optional input type
 * string.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class PhoneUploadRequestBody(
    val data: PhoneUploadData? = null,
    val inputType: String? = null,
)
