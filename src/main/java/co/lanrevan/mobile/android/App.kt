/*
 * Application class that owns a lazily built Kodein DI container made from the AndroidX and common
 * modules, and sets up third-party SDKs on start. onCreate first stores a ContextArgs for shared
 * code, then starts Intercom, Amplitude, Crashlytics, AppsFlyer and Segment in that order, and
 * finally syncs the app locale. The Segment client goes into the companion's analytics property,
 * which other code can read only after onCreate has run.
 */
package co.lanrevan.mobile.android

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.LocaleManagerCompat
import co.lanrevan.mobile.android.utils.SegmentPlugin
import co.lanrevan.mobile.shared.di.InjectorCommon
import co.lanrevan.mobile.shared.di.commonModule
import co.lanrevan.mobile.shared.utils.networkSystem.ContextArgs
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.android.AndroidLogger
import com.segment.analytics.kotlin.core.Analytics
import io.intercom.android.sdk.Intercom
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule

open class App : Hilt_App(), DIAware {

    /**
     * Built on first access, so neither module is imported until something reads di.
     */
    override val di by DI.lazy {
        import(androidXModule(this@App))
        import(commonModule)
    }

    override fun onCreate() {
        super.onCreate()
        InjectorCommon.contextArgs = ContextArgs(this@App)
        Intercom.initialize(this, "android_sdk-YOUR_INTERCOM_API_KEY0000000000000000000", "YOUR_INTERCOM_APP_ID")
        initAmplitude()
        initCrashlytics()
        initAppsFlyer()
        initSegment()
        // AppCompat's locales are set only when it has none yet; they are then copied from the
        // locales the platform holds for this app.
        if (AppCompatDelegate.getApplicationLocales().isEmpty) {
            AppCompatDelegate.setApplicationLocales(
                LocaleManagerCompat.getApplicationLocales(applicationContext)
            )
        }
    }

    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance().apply {
            setDebugLog(false)
            init("YOUR_APPSFLYER_DEV_KEY", null, this@App)
            // AppsFlyer holds back its launch data until a customer user ID is set.
            waitForCustomerUserId(true)
            start(this@App)
        }
    }

    private fun initSegment() {
        analytics = Analytics("YOUR_SEGMENT_WRITE_KEY", applicationContext) {
            this.trackApplicationLifecycleEvents = true
            // Segment sends queued events once 3 have gathered or every 10 seconds, whichever
            // comes first.
            this.flushAt = 3
            this.flushInterval = 10
        }.also {
            // Segment logs to Android's log, not the console.
            Analytics.setLogger(AndroidLogger())
        }
        analytics.add(SegmentPlugin())
    }

    private fun initCrashlytics() {
        // Crashlytics does not send crash reports while collection is disabled.
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = false
    }

    private fun initAmplitude() {
        val client = Amplitude.getInstance()
        // Other code locking the same singleton cannot interleave with client.initialize.
        synchronized(client) {
            client.initialize(applicationContext, "YOUR_AMPLITUDE_API_KEY")
        }
        client.enableForegroundTracking(this@App)
    }

    companion object {
        /**
         * Reading this before initSegment has run throws UninitializedPropertyAccessException.
         */
        lateinit var analytics: Analytics
    }
}
