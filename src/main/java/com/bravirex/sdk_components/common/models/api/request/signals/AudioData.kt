/*
 * Serializable audio signal holding the output volume as an optional string.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
internal data class AudioData(
    val currentAudioOutputVolume: String? = null,
)
