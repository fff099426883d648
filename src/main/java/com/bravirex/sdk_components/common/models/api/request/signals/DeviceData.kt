/*
 * Device details for a request body, serialized with kotlinx; every field defaults to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Public, unlike the carrier and disc models; the deviceId property maps to the JSON key
 * identifierForVendor.
 */
@Serializable
data class DeviceData(
    val name: String? = null,
    val model: String? = null,
    @SerialName("identifierForVendor")
    val deviceId: String? = null,
    val isSimulator: Boolean? = null,
    val orientation: String? = null,
)
