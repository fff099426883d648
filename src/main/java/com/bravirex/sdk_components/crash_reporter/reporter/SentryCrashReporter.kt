/*
 * Sends uncaught crashes to Sentry through a Hub of its own, built from the options it shares with
 * SentryPerformanceReporter. The constructor tags the hub with the SDK version, the SDK type and
 * details read from prefetchDataHolder, then registers each configured integration with it. report
 * later adds the last tracked screen and captures the crash as a fatal, unhandled event.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import io.sentry.Hub
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.exception.ExceptionMechanismException
import io.sentry.protocol.Mechanism

internal class SentryCrashReporter(
    application: Application,
    private val prefetchDataHolder: PrefetchDataHolder
) : CrashReporter() {
    private val hub: Hub

    init {
        val androidOptions = SentryPerformanceReporter.androidOptions
        val sdkType = prefetchDataHolder.getPrefetchConfig()?.sdkType
        SentryAndroid.init(application)

        hub = Hub(androidOptions)
        hub.setTag("MetamapSdkVersion", Constants.sdkVersion)
        // A null sdkType gives "android"; an sdkType of abc gives "android_abc".
        hub.setTag("MetamapSdkType", "android${if(sdkType == null) "" else "_$sdkType"}")
        // prefetchedData must already be set when this reporter is built, or these non-null
        // assertions throw.
        hub.setTag("Merchant", prefetchDataHolder.prefetchedData!!.merchant.name)
        hub.setTag("verificationId", prefetchDataHolder.prefetchedData!!.verificationId)
        hub.setTag("clientId", prefetchDataHolder.prefetchedData!!.clientId)
        prefetchDataHolder.prefetchedData!!.flowId?.let { hub.setTag("flowId", it) }
        for (integration in androidOptions.integrations) {
            integration.register(hub, androidOptions)
        }
    }


    override fun report(thread: Thread, thrown: Throwable) {
        prefetchDataHolder.trackingScreenName?.let { screenName ->
            hub.setTag("lastScreen", screenName)
        }

        val mechanism = Mechanism()
        // isHandled false together with this type marks the event as coming from the uncaught
        // exception handler rather than a caught error.
        mechanism.isHandled = false
        mechanism.type = "UncaughtExceptionHandler"

        val throwable = ExceptionMechanismException(mechanism, thrown, thread)

        val event = SentryEvent(throwable)
        event.level = SentryLevel.FATAL
        hub.captureEvent(event)
    }
}
