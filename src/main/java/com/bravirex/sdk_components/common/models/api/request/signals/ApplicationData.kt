/*
 * Serializable signal holding the application version, which defaults to a fixed string.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
internal data class ApplicationData(
    val version: String = "3.36.0",
)
