/*
 * Formats byte counts into readable units and gives lazy StatFs access to the app's external files
 * directory.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.StatFs
import java.text.DecimalFormat

class DiscInfo(
    val application: Application
) {

        fun formatSize(input: Long): String {
            val kb: Long = CommonInfo.kilobyte
            val mb: Long = CommonInfo.megabyte
            val gb: Long = CommonInfo.gigabyte
            val tb: Long = CommonInfo.terabyte
            // Picks the unit by half-open range: 1536 falls in kb until mb and gives 1.5 Kb;
            // negatives stay in bytes, and a terabyte or more yields an empty string.
            return when (input) {
                in Long.MIN_VALUE until kb -> {
                    "${formatNumber(input.toDouble())} byte"
                }

                in kb until mb -> {
                    "${formatNumber(input.toDouble() / kb)} Kb"
                }

                in mb until gb -> {
                    "${formatNumber(input.toDouble() / mb)} Mb"
                }

                in gb until tb -> {
                    "${formatNumber(input.toDouble() / gb)} Gb"
                }

                else -> {
                    ""
                }
            }
        }

    /**
     * At most two decimals, trailing zeros dropped, e.g. 2.0 becomes 2.
     */
    private fun formatNumber(value: Double): String {
        return DecimalFormat("#.##").format(value)
    }

    val statFs by lazy {
        StatFs(application.getExternalFilesDir(null)?.absolutePath)
    }

}
