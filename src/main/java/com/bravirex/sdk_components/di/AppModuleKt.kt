/*
 * Registers the SDK's shared objects in one Koin module, so any class that asks the container for
 * a type gets the instance built here. Each get() argument is filled by looking up the constructor
 * parameter's type, so every such type must be registered in this module or in another loaded
 * module. Entries declared with single are built once on first request and then reused, while
 * factory entries are built fresh on every request. androidApplication() needs the Koin start-up
 * to have been given an Android context.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.analytics.DefaultAnalyticsRegistry
import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.DefaultDispatchers
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.RootInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.location.locationservice.MetaMapLocationProvider
import com.bravirex.sdk_components.feature.prefetch.DrawablePrefetchUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import kotlinx.serialization.json.Json

val applicationModule = module {

    // The five get() calls are matched by type, not by position, so they only work if each of
    // SocketManager's first five parameter types is registered.
    single {
        SocketManager(
            get(), get(), get(), get(), get(),
            androidApplication()
        )
    }
    single { NetManager(get()) }
    single { MerlinManager(get()) }
    single { ReUsageManager(get()) }
    single { PrsManager(get()) }
    single { DrawablePrefetchUtil(androidApplication()) }
    single { PrefetchDataHolder() }
    single { SharedPreferenceManager(androidApplication()) }
    // It is registered under the CrashReporter interface, so callers must ask for CrashReporter
    // and not for SentryCrashReporter.
    single<CrashReporter> { SentryCrashReporter(get(), get()) }
    // An existing instance is registered as it is, without a constructor call; the same holds for
    // PrefetchDataSaveStateHandler and SmartCaptureManager below.
    single { Analytics }
    // Every get<Json>() shares this instance; isLenient accepts relaxed JSON syntax, and
    // ignoreUnknownKeys skips fields the target class lacks instead of throwing.
    single {
        Json {
            isLenient = true
            ignoreUnknownKeys = true
        }
    }
    single<AnalyticsRegistry> { DefaultAnalyticsRegistry(get(), get()) }
    single { PrefetchDataSaveStateHandler }

    // CountriesRepo is not registered in this module, so the first request for the factory fails
    // unless another loaded module provides it.
    single<NavigationDestinationFactory> {
        val countriesRepo: CountriesRepo = get()
        val prefetchDataHolder: PrefetchDataHolder = get()
        DefaultNavigationDestinationFactory(prefetchDataHolder, countriesRepo)
    }

    factory { VerificationActivityScope() }

    // One MetamapNavigation lives per activity scope and is dropped when that scope closes; a
    // resolve without the activity passed as a parameter fails.
    scope<VerificationActivity> {
        // The activity is handed in as a parameter when the scope is resolved
        scoped { parameters ->
            MetamapNavigation(
                parameters.get<VerificationActivity>(),
                get()
            )
        }
    }

    single { CameraFaceDetector(androidApplication(), get()) }
    // Being a factory, every request gets its own DocumentFaceDetector, so no detector state is
    // shared between callers.
    factory { DocumentFaceDetector() }
    single { DocumentSmartProcessor(androidApplication(), get()) }
    single { SmartCaptureManager }

    // Consumers depend only on the interface, so replacing this one line changes the dispatchers
    // for all of them.
    single<CoroutineDispatcherProvider> { DefaultDispatchers() }

    // A new location provider is built on each request rather than shared.
    factory<LocationServiceProvider> { MetaMapLocationProvider(androidApplication()) }
    single { UrlManager(get()) }
    single { BlueToothInfo(get()) }
    single { CommonInfo(get()) }
    single { NetworkInfo(get()) }
    single { LocaleInfo(get()) }
    single { CarrierInfo(get()) }
    single { SystemInfo(get()) }
    single { SensorInfo(get()) }
    single { DiscInfo(get()) }
    single { BatteryInfo(get()) }
    single { CpuInfo() }
    single { RootInfo(get()) }
    // The eleven arguments are resolved by type, so SignalsManager's parameter types must each
    // match one registered definition.
    single {
        SignalsManager(
            get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get()
        )
    }

    // The holder's appearanceData is read once, on the first request, and that reference is kept
    // afterwards, even if the property is later reassigned.
    single<AppearanceData> { get<PrefetchDataHolder>().appearanceData }
    single { AppearanceManager(androidApplication(), get()) }
}
