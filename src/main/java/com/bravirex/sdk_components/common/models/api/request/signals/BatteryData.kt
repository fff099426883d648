/*
 * Serializable battery signal with an optional level and an optional state, both strings.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
internal data class BatteryData(
    val level: String? = null,
    val state: String? = null,
)
