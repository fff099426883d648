package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/**
 * Missing from the tree; written from its caller (DataPrefetchVm): the device signals sent over
 * the socket as "trackSignals", one group per field.
 */
@Serializable
internal data class SignalsData(
    val device: DeviceData,
    val bluetooth: BlueToothData,
    val network: NetworkData,
    val locale: LocalData,
    val carrier: CarrierData,
    val hardware: HardwareData,
    val screen: ScreenData,
    val sensors: SensorsData,
    val audio: AudioData,
    val disc: DiscData,
    val battery: BatteryData,
    val application: ApplicationData,
)

/**
 * Missing from the tree; written from its caller: the signals with the verification they belong to.
 */
@Serializable
internal data class SignalsDataBody(
    val verificationId: String?,
    val signals: SignalsData,
)
