/*
 * Shared size units and an emulator check, both in the companion so callers need no instance;
 * DiscInfo scales byte counts by these units.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.Build

class CommonInfo(
    val application: Application
) {
    companion object {
        /**
         * Binary units: each is 1024 times the previous, so megabyte is 1,048,576 and terabyte is
         * 1024^4 bytes.
         */
        const val kilobyte = 1024L
        const val megabyte = kilobyte * kilobyte
        const val gigabyte = megabyte * kilobyte
        const val terabyte = gigabyte * kilobyte

        /**
         * Returns true when any one Build field matches a known emulator marker, compared ignoring
         * case.
         */
        fun isEmulator(): Boolean {
            // && binds tighter than ||, so BRAND and DEVICE must both start with generic; every
            // other test alone suffices, e.g. a PRODUCT containing sdk.
            return Build.BRAND.startsWith("generic", true) && Build.DEVICE.startsWith(
                "generic",
                true
            ) || Build.FINGERPRINT.startsWith("generic", true)
                    || Build.FINGERPRINT.startsWith("unknown", true)
                    || Build.HARDWARE.contains("goldfish", true)
                    || Build.HARDWARE.contains("ranchu", true)
                    || Build.MODEL.contains("google_sdk", true)
                    || Build.MODEL.contains("Emulator", true)
                    || Build.MODEL.contains("Android SDK built for x86", true)
                    || Build.MANUFACTURER.contains("Genymotion", true)
                    || Build.PRODUCT.contains("sdk_google", true)
                    || Build.PRODUCT.contains("google_sdk", true)
                    || Build.PRODUCT.contains("sdk", true)
                    || Build.PRODUCT.contains("sdk_x86", true)
                    || Build.PRODUCT.contains("sdk_gphone64_arm64", true)
                    || Build.PRODUCT.contains("vbox86p", true)
                    || Build.PRODUCT.contains("emulator", true)
                    || Build.PRODUCT.contains("simulator", true)
        }
    }
}
