/*
 * Pairs one step with its settings, decoded from the step and settings keys, and both keys are
 * required.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

@kotlinx.serialization.Serializable
internal data class PrsBuildConfigResponse(
    @kotlinx.serialization.SerialName("step")
    val stepResponse: PrsStepResponse,
    @kotlinx.serialization.SerialName("settings")
    val settingsResponse: PrsSettingsResponse
)
