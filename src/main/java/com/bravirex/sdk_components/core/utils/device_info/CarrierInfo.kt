/*
 * Exposes the TelephonyManager, fetched once on first access and cast to a non-null type.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

class CarrierInfo(
    val application: Application
) {
    val telephonyManager by lazy {
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
}
