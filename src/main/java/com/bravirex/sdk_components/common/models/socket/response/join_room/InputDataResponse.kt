/*
 * Serializable input data holding the JSON "pages" object as inputDataPages and a country code,
 * each null when absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InputDataResponse(
    @SerialName("pages")
    val inputDataPages: InputDataPagesResponse? = null,
    @SerialName("countryCode")
    val countryCode: String? = null
)
