/*
 * Exposes the SensorManager, fetched from the application on first access and cast to non-null.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.SensorManager

class SensorInfo(
    val application: Application
) {
    val sensorManager by lazy {
        application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
