/*
 * Reports the network's country code via a lazily fetched TelephonyManager and the default
 * locale's language.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Locale

class LocaleInfo(
    val application: Application
) {
    private val telephonyManager =
        lazy { ContextCompat.getSystemService(application, TelephonyManager::class.java) }

    /**
     * Null when the telephony service cannot be obtained.
     */
    fun getNetworkCountry() =
        telephonyManager.value?.networkCountryIso

    companion object {
        fun getDeviceLanguage() = Locale.getDefault().language
    }
}
