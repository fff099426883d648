/*
 * Drives the prefetch step that must finish before verification can start. On creation, unless the
 * saved state already holds prefetched data, it asks the repo for a token or verification on a
 * private single-thread dispatcher and publishes each outcome through state. On
 * VerificationCreateSuccess it stores the data in the shared PrefetchDataHolder, connects the
 * socket, sends device signals once connected, and collects socket events until RoomJoined fills
 * the holder and the saved state and emits Success. Socket failures become ErrorState, and
 * clearing the view model disconnects the socket and resets the holder unless Success was reached.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.app.ActivityManager
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.Sensor
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.media.AudioManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.SignalsManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.api.request.signals.*
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.encodeToJsonElement
import org.json.JSONObject
import java.io.File
import java.util.Currency
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Every collaborator arrives through the constructor, while per-session arguments are read from
 * savedStateHandle.
 */
internal class DataPrefetchVm(
    private val savedStateHandle: SavedStateHandle,
    private val socketManager: SocketManager,
    private val dataPrefetchRepo: DataPrefetchRepo,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val signalsManager: SignalsManager,
    private val drawablePrefetchUtil: DrawablePrefetchUtil,
) : ViewModel(), SdkKoinComponent {

    /**
     * Arguments are read lazily under fixed keys, and each is null when its key is absent; the
     * first read happens in init through config or later in loadFlowData.
     */
    private val metadataProxy by lazy { savedStateHandle.get<MetadataProxy>("ARG_METADATA") }
    private val clientId by lazy { savedStateHandle.get<String>("ARG_CLIENT_ID") }
    private val flowId by lazy { savedStateHandle.get<String>("ARG_FLOW_ID") }
    private val configurationId: String? by lazy { savedStateHandle.get<String>("ARG_CONFIGURATION_ID") }
    private val encryptionConfigurationId by lazy { savedStateHandle.get<String?>("ARG_ENCRYPTION_CONFIGURATION_ID") }

    /**
     * When the metadata carries a config, it is stored as the holder's defaultConfig before
     * getPrefetchConfig runs, so that call can see it; the value kept is always the holder's
     * result. Being lazy, this runs once, first from init.
     */
    internal val config: Config? by lazy {
        metadataProxy?.config?.also { prefetchDataHolder.defaultConfig = it }

        prefetchDataHolder.getPrefetchConfig()
    }

    /**
     * Starts as Loading; consumers only get the read-only state view.
     */
    private val _state = MutableStateFlow<DataPrefetchState>(DataPrefetchState.Loading)
    val state: StateFlow<DataPrefetchState> = _state

    /**
     * Numbers the worker threads, giving names such as get-data-prefetch-0.
     */
    private val threadCount = AtomicInteger()
    /**
     * One thread means every coroutine launched by loadFlowData runs serialized on it; the
     * dispatcher is closed in onCleared.
     */
    private val dispatcher = Executors.newScheduledThreadPool(1) { runnable ->
        Thread(runnable, "get-data-prefetch-${threadCount.getAndIncrement()}")
    }.asCoroutineDispatcher()

    init {
        // The language is saved before any loading starts.
        config?.language?.let { LocaleManager.saveLanguage(it.id) }

        // ARG_DATA_PREFETCH is written only in loadVerificationFlow, so when the handle already
        // holds it no fetch is started and the state is simply Loading.
        if (savedStateHandle.contains("ARG_DATA_PREFETCH")) {
            _state.value = DataPrefetchState.Loading
        } else {
            loadFlowData()
        }
    }

    /**
     * Picks the WebVerificationStep entries from the holder's flow and runs one Coil request per
     * icon URI; the results are not kept, so the only effect is what the image loader itself
     * retains.
     */
    private suspend fun fetchAndHoldWebContainerImages() {
        val webSteps = ArrayList<WebVerificationStep>()

        prefetchDataHolder.verificationFlow.verificationSteps.forEach {
            if (it is WebVerificationStep) {
                webSteps.add(it)
            }
        }
        // Each execute call suspends until its request completes, so icons load one after another.
        webSteps.forEach {
            val context = drawablePrefetchUtil.context
            val request = ImageRequest.Builder(context = context)
                .data(it.iconURI)
                .build()

            Coil.imageLoader(context).execute(request)
        }
    }

    /**
     * Requires prefetchedData to be set, which loadFlowData does just before calling; the !!
     * throws otherwise. Writing it to saved state first makes init skip a new fetch after
     * restoration.
     */
    private suspend fun loadVerificationFlow() {
        savedStateHandle["ARG_DATA_PREFETCH"] = prefetchDataHolder.prefetchedData!!
        socketManager.connect()

        // Once connected, collects the device signals and reports them over the socket.
        socketManager.socket.on("connect") {
            // The verification id sent with the signals is the holder's prefetchedVersion.
            val verificationId = prefetchDataHolder.prefetchedVersion
            val commonInfo = signalsManager.commonInfo
            val systemInfo = signalsManager.systemInfo

            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val androidId: String = Settings.Secure.getString(
                commonInfo.application.contentResolver, Settings.Secure.ANDROID_ID
            )
            val isEmulator = CommonInfo.isEmulator()
            val context = systemInfo.application
            // Maps the current orientation to a label, for example ORIENTATION_PORTRAIT; square or
            // undefined values become UNKNOWN.
            val orientation = when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
                Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
                else -> "UNKNOWN"
            }
            val deviceData = DeviceData(name = manufacturer, model = model, deviceId = androidId, isSimulator = isEmulator, orientation = orientation)

            val connectivityManager = signalsManager.networkInfo.connectivityManager.value
            // Both transports are read from the active network's capabilities; a missing
            // connectivity manager, no active network or null capabilities gives false.
            val isCellular = connectivityManager
                ?.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
            val isWifi = connectivityManager
                ?.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            val networkData = NetworkData(isCellular, isWifi)

            val bluetoothAdapter = signalsManager.blueToothInfo.bluetoothManager.value?.adapter
            // Reported as on only when an adapter exists and is enabled.
            val blueToothData = BlueToothData(bluetoothAdapter != null && bluetoothAdapter.isEnabled)

            val localeInfo = signalsManager.localeInfo
            val language = LocaleInfo.getDeviceLanguage()
            val timeZoneId: String = TimeZone.getDefault().id
            val timeZoneName: String = TimeZone.getDefault().displayName
            val country = localeInfo.getNetworkCountry()
            // The currency comes from the device language plus the network country, for example
            // language en with country US gives USD. A null country yields null, and runCatching
            // turns an exception from Currency.getInstance into null.
            val currencyCode = runCatching {
                localeInfo.getNetworkCountry()?.let { countryCode ->
                    val currency: Currency = Currency.getInstance(Locale(LocaleInfo.getDeviceLanguage(), countryCode))
                    currency.currencyCode
                }
            }.getOrNull()
            val currencySymbol = runCatching {
                localeInfo.getNetworkCountry()?.let { countryCode ->
                    val currency: Currency = Currency.getInstance(Locale(LocaleInfo.getDeviceLanguage(), countryCode))
                    currency.symbol
                }
            }.getOrNull()
            // On API 28 and above, true only when ICU reports SI for that language and country;
            // below 28 the value is null.
            val isMetric = if (Build.VERSION.SDK_INT >= 28) {
                LocaleData.getMeasurementSystem(
                    ULocale(LocaleInfo.getDeviceLanguage(), localeInfo.getNetworkCountry())
                ) == LocaleData.MeasurementSystem.SI
            } else {
                null
            }
            val localData = LocalData(
                usesMetricSystem = isMetric, language = language, timeZone = timeZoneId, timeZoneName = timeZoneName,
                country = country, currency = currencyCode, currentCurrencySymbol = currencySymbol
            )

            val carrierInfo = signalsManager.carrierInfo
            val isSipPhone = carrierInfo.telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_SIP
            // ifEmpty turns empty operator and SIM country strings into null.
            val operatorName = carrierInfo.telephonyManager.networkOperatorName.ifEmpty { null }
            val simCountryIso = carrierInfo.telephonyManager.simCountryIso.ifEmpty { null }
            val carrierData = CarrierData(isSipPhone, operatorName, simCountryIso)

            val osVersion = Build.VERSION.RELEASE
            // Wall-clock time minus time since boot gives the boot moment in epoch milliseconds;
            // for example 1,700,000,000,000 minus 3,600,000 is 1,699,996,400,000, sent as
            // 1,699,996,400 seconds.
            val bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            val bootTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(bootTime).toInt()
            // Counts the CPU directory entries accepted by CpuFilter; a null listing or any
            // exception gives 1, and the count is sent as a string.
            val cpuCount = runCatching {
                File("/sys/devices/system/cpu/").listFiles(CpuInfo.CpuFilter())?.size ?: 1
            }.getOrDefault(1).toString()
            val isPowerSaveMode = systemInfo.powerManager.value?.isPowerSaveMode ?: false
            // The info is filled only when an activity manager exists; otherwise totalMem stays 0
            // and formats as 0.00 GB, while a totalMem of 4 × CommonInfo.gigabyte gives 4.00 GB.
            val memoryInfo = ActivityManager.MemoryInfo()
            systemInfo.activityManager.value?.getMemoryInfo(memoryInfo)
            val totalMemory = String.format(
                Locale.US, "%.2f GB", memoryInfo.totalMem.toDouble() / CommonInfo.gigabyte
            )
            val hardwareData = HardwareData(
                osVersion, bootTimeSeconds, cpuCount, "Android", isPowerSaveMode, totalMemory
            )

            // Sizes come from the system Resources display metrics, in pixels.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toString()
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels.toString()
            // The raw brightness setting is scaled by 255, so 128 gives 0.5019608; if the read
            // fails, getOrNull yields null and toString sends the text null.
            val brightness = runCatching {
                Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255.0F
            }.getOrNull().toString()
            val screenData = ScreenData(screenWidth, screenHeight, brightness)

            val sensorManager = signalsManager.sensorInfo.sensorManager
            // Each flag is true when a default sensor of that type exists.
            val sensorsData = SensorsData(
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null,
                sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null,
                sensorManager.getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null,
            )

            // Music stream volume as a fraction of its maximum, so 7 of 15 gives 0.46666667;
            // without an audio manager it is 0.0.
            val volume = systemInfo.audioManager.value?.let { audioManager ->
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume
            } ?: 0.0F
            val audioData = AudioData(volume.toString())

            val discInfo = signalsManager.discInfo
            // Used space is total bytes minus available blocks times block size; for example block
            // size 4096, 1,000,000 blocks and 250,000 available gives 3,072,000,000 bytes used
            // before formatSize. Each value becomes null on any exception.
            val usedSpace = runCatching {
                val totalBytes = discInfo.statFs.blockSizeLong * discInfo.statFs.blockCountLong
                discInfo.formatSize(totalBytes - discInfo.statFs.blockSizeLong * discInfo.statFs.availableBlocksLong)
            }.getOrNull()
            val freeSpace = runCatching {
                discInfo.formatSize(discInfo.statFs.blockSizeLong * discInfo.statFs.availableBlocksLong)
            }.getOrNull()
            val totalSpace = runCatching {
                discInfo.formatSize(discInfo.statFs.blockSizeLong * discInfo.statFs.blockCountLong)
            }.getOrNull()
            val discData = DiscData(usedSpace, freeSpace, totalSpace)

            val batteryContext = signalsManager.batteryInfo.application
            // Registering a null receiver for the sticky battery broadcast only returns the latest
            // battery intent. Level is level divided by scale times 100, so 45 of 100 gives 45; no
            // intent gives 0.
            val batteryIntent = batteryContext.registerReceiver(
                null, IntentFilter("android.intent.action.BATTERY_CHANGED")
            )
            val batteryLevel = if (batteryIntent != null) {
                (batteryIntent.getIntExtra("level", -1).toFloat() / batteryIntent.getIntExtra("scale", -1) * 100).toInt()
            } else {
                0
            }
            val batteryStatus = batteryContext.registerReceiver(
                null, IntentFilter("android.intent.action.BATTERY_CHANGED")
            )?.getIntExtra("status", -1)
            // Status 2 maps to charging and 5 to full; anything else, including -1 or a null
            // intent, is reported as unplugged.
            val chargingState = when (batteryStatus) {
                2 -> "charging"
                5 -> "full"
                else -> "unplugged"
            }
            val batteryData = BatteryData(batteryLevel.toString(), chargingState)

            val applicationData = ApplicationData()

            val signalsData = SignalsData(
                deviceData, blueToothData, networkData, localData, carrierData, hardwareData,
                screenData, sensorsData, audioData, discData, batteryData, applicationData
            )
            val body = SignalsDataBody(verificationId, signalsData)
            // The body is serialized with the signals manager's Json, then reparsed into a
            // JSONObject because trackEvent takes one, and sent as trackSignals.
            val signalsJson = signalsManager.json.encodeToJsonElement(body).toString()
            socketManager.trackEvent(JSONObject(signalsJson), "trackSignals")
        }

        // Each of these events sets SOCKET_CONNECTION_ERROR and disconnects the socket.
        listOf("error", "connect_timeout", "joinRoom.failed").forEach { event ->
            socketManager.requireSocket().on(event) {
                _state.value = DataPrefetchState.ErrorState(
                    MediaVerificationError.SOCKET_CONNECTION_ERROR
                )
                socketManager.disconnect()
            }
        }

        // Sets SOCKET_CALLBACK_ERROR whenever SocketManager invokes the callback.
        socketManager.connectCallback = {
            _state.value = DataPrefetchState.ErrorState(
                MediaVerificationError.SOCKET_CALLBACK_ERROR
            )
        }

        // Suspends for as long as socket events are collected.
        socketManager.socketEvents
            .collect {
                // On RoomJoined the holder is filled and the icon requests finish before saved
                // state is written and Success is emitted, so a Success observer finds all of this
                // stored.
                when (it) {
                    is SocketEvent.RoomJoined -> {
                        prefetchDataHolder.verificationFlow = it.verificationFlow
                        prefetchDataHolder.initialInputs = it.inputs
                        prefetchDataHolder.webContainerConfigs = it.webContainerConfig
                        fetchAndHoldWebContainerImages()

                        // sdkConfig is overwritten only when the event carries one, so an earlier
                        // value is kept otherwise.
                        if (it.sdkConfig != null) {
                            prefetchDataHolder.sdkConfig = it.sdkConfig
                        }

                        // Saved state mirrors the holder, so a restored instance can rebuild
                        // without fetching again.
                        savedStateHandle["ARG_DATA_PREFETCH"] = prefetchDataHolder.prefetchedData!!
                        savedStateHandle["ARG_VERIFICATION_FLOW"] = prefetchDataHolder.verificationFlow
                        savedStateHandle["ARG_INPUTS"] = prefetchDataHolder.initialInputs
                        savedStateHandle["ARG_WEB_CONTAINER_CONFIG"] = prefetchDataHolder.webContainerConfigs
                        savedStateHandle["ARG_SDK_CONFIG"] = prefetchDataHolder.sdkConfig
                        savedStateHandle["ARG_RE_USAGE_DATA"] = prefetchDataHolder.reusageData

                        _state.value = DataPrefetchState.Success
                    }
                    is SocketEvent.CountriesReceived -> {
                        // Countries go only to the holder and are not written to saved state.
                        prefetchDataHolder.countries = it.countries
                    }
                    else -> {}
                }
            }
    }

    /**
     * Public, so it can be called again, for example after an error; it resets the state to
     * Loading before retrying.
     */
    fun loadFlowData() {
        viewModelScope.launch(dispatcher) {
            if (_state.value !is DataPrefetchState.Loading) {
                _state.value = DataPrefetchState.Loading
            }
            dataPrefetchRepo
                .createAuthTokenIfNeeded(
                    clientId, flowId, metadataProxy, config, configurationId, encryptionConfigurationId
                )
                .also {
                    // The repo result becomes the state as it is, and only
                    // VerificationCreateSuccess continues.
                    _state.value = it
                    if (it is DataPrefetchState.VerificationCreateSuccess) {
                        biometricRuntimeRepo.voiceVideoId = it.voiceVideoId
                        // Must be set before loadVerificationFlow, which reads it with !!.
                        prefetchDataHolder.prefetchedData = it.prefetchedData
                        // This call suspends while socket events are collected, so the coroutine
                        // stays active until viewModelScope is cancelled.
                        loadVerificationFlow()
                    }
                }
        }
    }

    /**
     * Only a flow that has not reached Success disconnects the socket and resets the holder, so a
     * successful flow keeps both for later steps. The dispatcher is always closed, and
     * super.onCleared runs last.
     */
    override fun onCleared() {
        if (_state.value !is DataPrefetchState.Success) {
            socketManager.disconnect()
            prefetchDataHolder.reset()
        }
        dispatcher.close()
        super.onCleared()
    }
}
