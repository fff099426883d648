/*
 * Serializable screen signals, with width, height and brightness held as nullable strings.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
internal data class ScreenData(
    val width: String? = null,
    val height: String? = null,
    val brightness: String? = null
)
