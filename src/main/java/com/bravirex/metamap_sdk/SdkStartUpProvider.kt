/*
 * Prepares the process when the content provider starts, and ties the SDK's dependency graph to
 * the life of the verification activity. initApplication records the version, hooks the lifecycle
 * listener, sets the WebView data directory and, on the PROD flavor, starts performance reporting.
 * The listener creates the shared SdkKoinContext.koinApplication when a verification activity is
 * created and tears it down when the activity finishes. The shared modules list drives both steps,
 * and the HTTP client is closed on a background scope.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.core.DefaultContentProvider
import com.bravirex.sdk_components.core.utils.FlavorConfig
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.SentryPerformanceReporter
import com.bravirex.sdk_components.di.apiModule
import com.bravirex.sdk_components.di.applicationModule
import com.bravirex.sdk_components.di.repoModule
import com.bravirex.sdk_components.di.viewModelModule
import com.bravirex.sdk_components.featue_common.ui.verification.DefaultVerificationActivityLifeCycleListener
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SdkStartUpProvider : DefaultContentProvider(), SdkKoinComponent {
    override fun initApplication(application: Application) {
        Constants.VERSION = "3.36.0"
        // Unregistering first means that if initApplication runs again, the listener is still
        // registered only once.
        application.unregisterActivityLifecycleCallbacks(listener)
        application.registerActivityLifecycleCallbacks(listener)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, each process that uses WebView needs its own data directory;
            // the process name is used as the suffix, and it has to be set before any WebView is
            // created in this process.
            WebView.setDataDirectorySuffix(Application.getProcessName())
        }
        if (FlavorConfig.getFlavor() == FlavorType.PROD) {
            SentryPerformanceReporter.registerActivityLifecycleIntegration(application)
        }
    }

    /**
     * This object is built before scope and modules are set, but it reads them only when its
     * callbacks fire, after construction has finished.
     */
    private val listener = object : DefaultVerificationActivityLifeCycleListener() {
        override fun onVerificationActivityCreated() {
            // The graph is built only once; a second created event while one exists reuses it.
            if (SdkKoinContext.koinApplication == null) {
                SdkKoinContext.koinApplication = KoinApplication.init().apply {
                    logger(AndroidLogger())
                    androidContext(context as Application)
                    modules(modules)
                    createEagerInstances()
                }
            }
        }

        override fun onVerificationActivityFinishing() {
            if (SdkKoinContext.koinApplication != null) {
                // The shared reference is cleared before teardown, so the next created event
                // builds a fresh graph.
                val koin = SdkKoinContext.koinApplication?.koin ?: return
                SdkKoinContext.koinApplication = null
                // The client is fetched before the modules are unloaded, because once Koin is
                // closed it can no longer be resolved.
                val client = koin.get<HttpClient>()
                // Unload the SDK modules, closing their instances, then close every scope,
                // instance and property that is left.
                koin.unloadModules(modules)
                koin.close()
                // Closing the client is a suspend call, so it runs on the background scope instead
                // of blocking the finishing activity.
                scope.launch {
                    client.close()
                }
            }
            if (FlavorConfig.getFlavor() == FlavorType.PROD) {
                SentryPerformanceReporter.unregisterActivityLifecycleIntegration()
            }
        }
    }

    private val scope = CoroutineScope(Dispatchers.Default)
    private val modules = listOf(
        applicationModule,
        repoModule,
    ) + viewModelModule + apiModule
}
