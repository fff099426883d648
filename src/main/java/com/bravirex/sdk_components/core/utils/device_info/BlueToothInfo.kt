/*
 * Wraps a Lazy for the BluetoothManager system service; callers read .value, which is null if
 * unavailable.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.core.content.ContextCompat

class BlueToothInfo(
    val application: Application
) {
    val bluetoothManager =
        lazy { ContextCompat.getSystemService(application, BluetoothManager::class.java) }
}
