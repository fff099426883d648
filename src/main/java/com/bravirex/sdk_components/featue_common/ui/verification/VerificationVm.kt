/*
 * Backs a verification screen by holding its list of inputs as a state flow, seeded from the
 * prefetch holder and kept current from socket events. On construction it syncs the holder with
 * the saved-state handle, initializes analytics, sets up socket listeners unless both sockets are
 * connected, and starts two collectors in viewModelScope. A room-joined event replaces the whole
 * input list, and a verification result patches only the connection-data entry. Clearing the view
 * model disconnects the sockets and resets the shared holder.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.core.utils.FlavorConfig
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import org.koin.core.component.inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class VerificationVm(
    private val analyticsRegistry: AnalyticsRegistry,
    internal val savedStateHandle: SavedStateHandle,
    private val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    internal val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager
) : ViewModel(), SdkKoinComponent {

    private val crashReporter: CrashReporter by inject()

    /**
     * Seeded on first access, so it takes whatever inputs the holder has at that moment.
     */
    val mutableInputsFlow: MutableStateFlow<List<Input>> by lazy {
        MutableStateFlow(prefetchDataHolder.initialInputs)
    }
    val mutableAnalyticsValidationErrorFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow()
    }

    val initialInputs by lazy {
        prefetchDataHolder.initialInputs
    }

    val prefetchedData by lazy {
        // Accessing this throws NullPointerException if the holder has no prefetched data yet.
        prefetchDataHolder.prefetchedData!!
    }

    init {
        PrefetchDataSaveStateHandler.syncSavedState(prefetchDataHolder, savedStateHandle)
        analyticsRegistry.initialize()
        // Only production builds register the handler, and onCleared unregisters it under the same
        // check.
        if (FlavorConfig.getFlavor() == FlavorType.PROD) crashReporter.registerUncaughtExceptionHandler()
        // Set up the sockets unless both of them are already connected
        if (!(socketManager.flowSocket.isConnected() && socketManager.eventSocket.isConnected())) {
            socketManager.setupListeners()
        }
        viewModelScope.launch {
            // A null code is ignored and any non-null code emits true. Emissions sent while
            // nothing collects are dropped, because the shared flow has no replay.
            socketManager.analyticsErrorState.collect { errorCode ->
                errorCode?.let { mutableAnalyticsValidationErrorFlow.emit(true) }
            }
        }
        viewModelScope.launch {
            socketManager.socketEvents.collect { socketEvent ->
                if (socketEvent is SocketEvent.VerificationResultEvent) {
                    val verificationResult = socketEvent.verificationResult
                    // An error result becomes ERROR with its code, and the optional flag falls
                    // back to false when it is null. A result without an error becomes SUCCESS.
                    if (verificationResult.verificationDataResult?.inputId == "connection-data") {
                        val newInput = verificationResult.verificationResultError?.let {
                            Input(
                                InputStatus.ERROR,
                                InputError(verificationResult.verificationResultError.code,verificationResult.optional?: false)
                            )
                        } ?: Input(InputStatus.SUCCESS)
                        // Mapping builds a new list, so the state flow sees a changed value. Order
                        // and all other entries stay the same.
                        mutableInputsFlow.value = mutableInputsFlow.value.map { input ->
                            if (input.inputId == "connection-data") newInput else input
                        }
                    }
                }
                if (socketEvent is SocketEvent.RoomJoined) {
                    mutableInputsFlow.value = socketEvent.inputs
                }
            }
        }
    }

    /**
     * The steps here undo the init setup before the base cleanup runs.
     */
    override fun onCleared() {
        if (FlavorConfig.getFlavor() == FlavorType.PROD) crashReporter.unregisterUncaughtExceptionHandler()
        socketManager.disconnect()
        prefetchDataHolder.reset()
        super.onCleared()
    }
}
