/*
 * Holds optional hardware signals for a request body. Every field defaults to null, so callers set
 * only what they know.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three keys differ from the property names; for example, numberOfProcessors is serialized as
 * processorNumber.
 */
@Serializable
data class HardwareData(
    val systemVersion: String? = null,
    @SerialName("boottime")val bootTime: Int? = null,
    @SerialName("processorNumber")val numberOfProcessors: String? = null,
    val systemName: String? = null,
    @SerialName("lowPowermodeEnabled")val isLowPowerModeEnabled: Boolean? = null,
    val physicalMemory: String? = null
)
