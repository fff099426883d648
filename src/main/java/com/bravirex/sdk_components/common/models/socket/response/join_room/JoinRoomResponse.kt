/*
 * Holds the decoded join-room socket response, which maps the JSON keys flow, webContainerConfig
 * and sdkConfig onto differently named Kotlin properties.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

/**
 * The inputs and products fields default to null, so decoding succeeds when their keys are absent,
 * while flow and webContainerConfig must be present.
 */
@kotlinx.serialization.Serializable
internal data class JoinRoomResponse(
    val inputs: List<InputResponse>? = null,
    @kotlinx.serialization.SerialName("flow")
    val verificationFlowResponse: VerificationFlowResponse,
    @kotlinx.serialization.SerialName("webContainerConfig")
    val webContainerConfigs: List<WebContainerConfigResponse>,
    @kotlinx.serialization.SerialName("sdkConfig")
    val sdkConfigResponse: SdkConfigResponse?,
    val products: List<PrsProductResponse>? = null
)
