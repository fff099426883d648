package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the response containing merchant identification details.
 *
 * It includes the merchant ID, the business name, and an optional list of
 * tags associated with the merchant.
 *
 * JSON keys:
 * - "_id" → [merchantId]: Identifier of the merchant.
 * - [businessName]: Name of the business.
 * - [tags]: Optional list of string tags associated with the merchant.
 *
 * Notes:
 * - [merchantId] and [businessName] are required.
 * - The [tags] field is optional and defaults to null.
 */
@Serializable
data class IdTokenResponse(

    @SerialName("_id")
    val merchantId: String,

    val businessName: String,

    val tags: List<String>? = null

)
