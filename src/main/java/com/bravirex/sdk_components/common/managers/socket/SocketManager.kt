/*
 * Manages two socket.io connections built lazily from prefetched data: one on the
 * verification-flow namespace for flow events and one on sdk-stats for analytics. setupListeners,
 * also reached through connect, registers the flow handlers, connects the stats socket, which
 * flushes queued analytics on connect, and then connects the flow socket. Incoming flow events go
 * to SocketEventHandler along with this manager. Prefetched data must be set before any socket,
 * URL or token property is first read.
 */
package com.bravirex.sdk_components.common.managers.socket

import android.app.Application
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.models.analytics.AnalyticsError
import com.bravirex.sdk_components.common.models.analytics.AnalyticsQueueData
import com.bravirex.sdk_components.common.models.analytics.MetamapAnalyticsQueue
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.socket.ManagerWrapper
import com.bravirex.sdk_components.socket.SocketWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.net.URI

class SocketManager(
    val prefetchDataHolder: PrefetchDataHolder,
    val merlinManager: MerlinManager,
    val prsManager: PrsManager,
    val reUsageManager: ReUsageManager,
    val jsonBuilder: Json,
    val application: Application,
) : SdkKoinComponent {
    /**
     * Every lazy value below reads through this, so the first access throws if prefetched data is
     * still null.
     */
    private val prefetchedData by lazy { prefetchDataHolder.prefetchedData!! }
    private val accessToken by lazy { prefetchedData.accessToken }
    /**
     * A Lazy object rather than a delegate, so callers read verificationId.value.
     */
    val verificationId = lazy { prefetchedData.verificationId }
    private val socketUrl by lazy {
        System.getProperty("metamap.api.url")?.replaceFirst("http", "ws") ?: when (val environment = prefetchedData.config?.environment) {
            is Environment.Devel -> "wss://api.${environment.name}.sdk-dev.example"
            is Environment.Production -> "wss://api.sdk.example"
            is Environment.Staging -> "wss://api.stage.sdk.example"
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    /**
     * Starts with a placeholder event so the state flow always has a value; socketEvents exposes
     * it read-only.
     */
    val socketEventState: MutableStateFlow<SocketEvent> =
        MutableStateFlow(SocketEvent.DummySocketEvent)
    private val analyticsQueue = MetamapAnalyticsQueue<JSONObject>()
    val crashReporter = lazy { getKoin().get<CrashReporter>() }

    var connectCallback: (() -> Unit)? = {}

    /**
     * With one extra buffer slot and DROP_OLDEST, emits never suspend, and a newer error replaces
     * one not yet read.
     */
    val errorFlow = MutableSharedFlow<VerificationErrorResponse>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val inputsState: MutableStateFlow<List<Input>?> = MutableStateFlow(null)
    val analyticsErrorState = MutableStateFlow<AnalyticsError?>(null)

    val socketEvents: StateFlow<SocketEvent> = socketEventState

    val flowSocket: SocketWrapper by lazy {
        ManagerWrapper(
            URI(socketUrl),
            ManagerWrapper.OptionsWrapper().apply {
                path = "/ws/socket.io"
                reconnection = true
                query = "token=$accessToken"
                timeout = 843
                transports = arrayOf("websocket")
                autoConnect = true
            }
        )
            .socket("/verification-flow")
    }
    val eventSocket: SocketWrapper by lazy {
        ManagerWrapper(
            URI(socketUrl),
            ManagerWrapper.OptionsWrapper().apply {
                path = "/ws/socket.io"
                reconnection = true
                query = "token=$accessToken"
                timeout = 843
                transports = arrayOf("websocket")
                autoConnect = true
            }
        )
            .socket("/sdk-stats")
    }

    fun setupListeners() {
        flowSocket.on("joinRoom.completed", SocketEventHandler(0, this))

        flowSocket.on("verification.input.processed", SocketEventHandler(1, this))

        // Once connected, the client joins the verification's room.
        flowSocket.on("connect", SocketEventHandler(2, this))

        flowSocket.on("countries.list", SocketEventHandler(3, this))

        // Only the first argument is used, and the profile is dropped unless reusage is enabled;
        // an existing recreate timer marks the delay as pending before the handler runs.
        flowSocket.on("verification.reusage.profile") {
            it.firstOrNull()?.let { response ->
                if (reUsageManager.canUseReusage()) {
                    if (reUsageManager.recreateDelayTimer != null) {
                        reUsageManager.delayPending = true
                    }
                    SocketEventHandler(4, this).call(response)
                }
            }
        }


        // The stats socket connects first; its connect listener drains any analytics queued before
        // the connection existed.
        with(eventSocket) {
            on("connect") {
                flushAnalyticsQueue()
            }
            connect()
        }
        flowSocket.connect()
    }

    /** The room's socket, for the prefetch screen's own listeners. */
    val socket: SocketWrapper get() = flowSocket

    fun requireSocket(): SocketWrapper = flowSocket

    /** Sets up the listeners and connects both sockets. */
    fun connect() = setupListeners()

    fun disconnect() {
        // The guard keeps the lazy sockets from being created, which would throw, when prefetched
        // data was never set.
        if (prefetchDataHolder.prefetchedData != null) {
            flowSocket.disconnect()
            flowSocket.off()
            eventSocket.disconnect()
            eventSocket.off()
            connectCallback = null
        }
    }

    /**
     * This and flushAnalyticsQueue lock the same monitor, so the connect listener and callers
     * can't change the queue at the same time; the lock is reentrant, so the nested flush does not
     * block.
     */
    @Synchronized
    fun trackEvent(analyticsData: JSONObject, event: String) {
        // Events are always queued first, so those tracked while disconnected wait for the next
        // flush.
        analyticsQueue.events.add(AnalyticsQueueData(event, analyticsData))
        flushAnalyticsQueue()
    }

    @Synchronized
    private fun flushAnalyticsQueue() {
        // Stops when the queue empties or the socket disconnects, leaving the rest queued in
        // order.
        while (analyticsQueue.events.isNotEmpty() && eventSocket.connected()) {
            val queueData = analyticsQueue.events.first()
            val eventName = queueData.eventName
            val data = queueData.data

            prefetchDataHolder.getPrefetchConfig()?.let {
                if (it.isLoggingEnabled) {
                    LoggerFactory.log("SocketManager $eventName ${data.toString(2)}")
                }
            }

            // The entry is removed only after it is emitted, so the head is always sent first and
            // order holds.
            eventSocket.emit(eventName, data)

            if (analyticsQueue.events.isNotEmpty()) {
                analyticsQueue.events.removeFirst()
            }
        }
    }
}
