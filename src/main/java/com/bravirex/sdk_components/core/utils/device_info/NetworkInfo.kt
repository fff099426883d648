/*
 * Lazily fetches ConnectivityManager; application is only captured by the lambda, not stored, and
 * .value may be null.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

class NetworkInfo(
    application: Application
) {
    val connectivityManager =
        lazy { ContextCompat.getSystemService(application, ConnectivityManager::class.java) }
}
