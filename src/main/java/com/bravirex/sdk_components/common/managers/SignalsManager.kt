/*
 * Holds ten device-information collectors and a Json instance as public read-only properties, with
 * no behavior of its own.
 */
package com.bravirex.sdk_components.common.managers

import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import kotlinx.serialization.json.Json

/**
 * Only code in the same module can call the internal constructor, so outside callers can only
 * receive an existing instance.
 */
class SignalsManager internal constructor(
    val blueToothInfo: BlueToothInfo,
    val commonInfo: CommonInfo,
    val networkInfo: NetworkInfo,
    val localeInfo: LocaleInfo,
    val carrierInfo: CarrierInfo,
    val systemInfo: SystemInfo,
    val sensorInfo: SensorInfo,
    val discInfo: DiscInfo,
    val batteryInfo: BatteryInfo,
    val cpuInfo: CpuInfo,
    val json: Json
)
