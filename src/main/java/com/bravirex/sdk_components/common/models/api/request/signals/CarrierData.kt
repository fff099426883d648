/*
 * Carrier details for a request body, serialized with kotlinx; each field may stay null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The isoCountryCode property is written and read under the JSON key isocc.
 */
@Serializable
internal data class CarrierData(
    val isVoip: Boolean? = null,
    val name: String? = null,
    @SerialName("isocc")
    val isoCountryCode: String? = null,
)
