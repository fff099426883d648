/*
 * Serializable Bluetooth signal with one optional availability flag that defaults to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BlueToothData(
    @SerialName("available") val isAvailable: Boolean? = null
)
