/*
 * Decodes the location settings from the join-room response: whether the location step is
 * mandatory, an accuracy value and a timeout in seconds.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

/**
 * All three keys are required, because no field has a default value.
 */
@kotlinx.serialization.Serializable
internal data class LocationAccuracyParams(
    @kotlinx.serialization.SerialName("mandatory")
    val isLocationFlowMandatory: Boolean,
    @kotlinx.serialization.SerialName("accuracy")
    val locationAccuracy: Float,
    @kotlinx.serialization.SerialName("timeout")
    val timeOutInSeconds: Int
)
