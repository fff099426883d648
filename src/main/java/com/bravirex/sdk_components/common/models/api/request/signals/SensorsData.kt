/*
 * Serializable record of which motion and orientation sensors are available, where each flag stays
 * null when not set.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
internal data class SensorsData(
    val isAccelerometerAvailable: Boolean? = null,
    val isGyroAvailable: Boolean? = null,
    val isMagnetometerAvailable: Boolean? = null,
    val isDeviceMotionAvailable: Boolean? = null
)
