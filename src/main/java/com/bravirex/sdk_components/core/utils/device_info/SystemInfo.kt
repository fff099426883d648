/*
 * Groups three lazily fetched system services; each property is a Lazy, so callers read .value,
 * which is null when the service is unavailable.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.media.AudioManager
import android.os.PowerManager
import androidx.core.content.ContextCompat

class SystemInfo(
    val application: Application
) {

    /**
     * Nothing is fetched until .value is first read.
     */
    val powerManager =
        lazy {
            ContextCompat.getSystemService(application, PowerManager::class.java)
        }
    val activityManager =
        lazy {
            ContextCompat.getSystemService(application, ActivityManager::class.java)
        }
    val audioManager =
        lazy {
            ContextCompat.getSystemService(application, AudioManager::class.java)
        }

}
