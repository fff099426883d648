/*
 * Keeps one set of Sentry Android options with a traces sample rate of 0.2, shared with
 * SentryCrashReporter, and turns its activity lifecycle integration on or off.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import io.sentry.Hub
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions

object SentryPerformanceReporter {
    private const val TRACES_SAMPLE_RATE = 0.2
    val androidOptions: SentryAndroidOptions = SentryAndroidOptions().apply {
        tracesSampleRate = TRACES_SAMPLE_RATE
    }

    fun registerActivityLifecycleIntegration(application: Application) {
        SentryAndroid.init(application)
        // Only the first ActivityLifecycleIntegration in the shared options is used; if there is
        // none, registering does nothing.
        val activityLifecycleIntegration = androidOptions.integrations
            .filterIsInstance<ActivityLifecycleIntegration>()
            .firstOrNull()
        if (activityLifecycleIntegration != null) {
            val hub = Hub(androidOptions)
            activityLifecycleIntegration.register(hub, androidOptions)
        }
    }

    fun unregisterActivityLifecycleIntegration() {
        val activityLifecycleIntegration = androidOptions.integrations
            .filterIsInstance<ActivityLifecycleIntegration>()
            .firstOrNull()
        // Closes the integration found in the shared options; if none is found, this does nothing.
        activityLifecycleIntegration?.close()
    }
}
