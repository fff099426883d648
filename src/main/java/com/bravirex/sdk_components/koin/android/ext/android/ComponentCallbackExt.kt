package com.bravirex.sdk_components.koin.android.ext.android

import android.content.ComponentCallbacks
import com.bravirex.sdk_components.koin.core.Koin
import com.bravirex.sdk_components.koin.core.component.KoinComponent

/**
 * Get Koin instance from current KoinApplication context
 * Throws IllegalStateException if KoinApplication has not been started
 *
 * @return Koin instance
 */
fun ComponentCallbacks.koinInstance() : Koin {
	// Only KoinComponent receivers resolve. The error comes from the type check, not from checking
	// whether Koin was started.
	return when(this) {
		is KoinComponent -> this.getKoin()
		else -> error("KoinApplication has not been started")
	}
}
