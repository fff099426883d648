/*
 * Serializable phone payload whose fields all default to null, so any of them may be absent when
 * decoding.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class PhoneUploadData(
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val dialingCode: Int? = null,
    val locale: String? = null,
    val confirmationCode: String? = null,
)
