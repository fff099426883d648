/*
 * Holds the Application for battery queries; it declares no members yet.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application

class BatteryInfo(
    val application: Application
) {

}
