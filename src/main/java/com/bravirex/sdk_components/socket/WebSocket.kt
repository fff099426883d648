/*
 * Opens an engine transport over an OkHttp websocket and turns the socket's callbacks into the
 * transport's events. doOpen builds the ws or wss URL and the request headers, then registers a
 * listener that hands each callback to EventThread to emit responseHeaders, open, packet, close or
 * error. sendPackets needs the socket that doOpen stores: it clears writable, writes each encoded
 * packet, and emits drain once every encode callback has run. doClose ends the socket and drops
 * the reference.
 */
package com.bravirex.sdk_components.socket

import java.io.Serializable
import java.util.HashMap
import java.util.TreeMap
import java.util.logging.Logger

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket

import okio.ByteString
import okio.ByteString.Companion.toByteString

class WebSocket(options: Transport.Options) : Transport(options) {

    companion object {
        private val logger = Logger.getLogger(PollingXHR::class.java.name)
    }

    private var webSocket: RealWebSocket? = null

    init { name = "websocket" }

    override fun doOpen() {
        // Header names that differ only in case share one key. The map is emitted before it is
        // copied into the request, so requestHeaders listeners can still change it.
        val headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
        extraHeaders?.let(headers::putAll)

        emit("requestHeaders", headers)

        val builder = Request.Builder()

        // When query is set, the timestamp entry is written into that same map rather than a copy.
        val query: MutableMap<String, String> = this.query ?: HashMap()
        val schema = if (secure) "wss" else "ws"

        var port = ""
        // Default ports are left out of the URL: secure with 443 gives "", secure with 8443 gives
        // ":8443", plain with 80 gives "", and a port of 0 or less is always left out.
        if (this@WebSocket.port > 0 && ("wss" == schema && this@WebSocket.port != 443 || "ws" == schema && this@WebSocket.port != 80)) {
            port = ":${this@WebSocket.port}"
        }

        if (timestampRequests) {
            query[timestampParam] = Yeast.yeast()
        }

        var queryString = ParseQS.encode(query)
        if (queryString.isNotEmpty()) {
            queryString = "?$queryString"
        }

        val isIpv6 = hostname.contains(":")
        builder.url(schema + "://" + (if (isIpv6) "[$hostname]" else hostname) + port + path + queryString)

        for ((key, values) in headers) {
            for (value in values) {
                builder.addHeader(key, value)
            }
        }

        val request = builder.build()

        val listener = object : WebSocketListener() {
            override fun onOpen(socket: okhttp3.WebSocket, response: Response) {
                val responseHeaders = response.headers.toMultimap()

                // responseHeaders is emitted before the state turns OPEN and before open fires.
                EventThread.exec {
                    emit("responseHeaders", responseHeaders)
                    readyState = ReadyState.OPEN
                    writable = true
                    emit("open")
                }
            }

            override fun onMessage(socket: okhttp3.WebSocket, text: String) {
                if (text == null) {
                    return
                }

                EventThread.exec {
                    // Text frames go through EngineParser. Binary frames are wrapped as a message
                    // packet without decoding.
                    emit("packet", EngineParser.decodePacket(text))
                }
            }

            override fun onMessage(socket: okhttp3.WebSocket, bytes: ByteString) {
                if (bytes == null) {
                    return
                }

                EventThread.exec {
                    emit("packet", EnginePacket("message", bytes.toByteArray()))
                }
            }

            override fun onClosed(socket: okhttp3.WebSocket, code: Int, reason: String) {
                EventThread.exec {
                    readyState = ReadyState.CLOSED
                    emit("close")
                }
            }

            override fun onFailure(socket: okhttp3.WebSocket, t: Throwable, response: Response?) {
                // Only Exception subclasses are reported as error, and readyState is not changed
                // here.
                if (t is Exception) {
                    EventThread.exec {
                        emit("error", EngineIOException("websocket error", t))
                    }
                }
            }
        }

        // httpClient must be an OkHttpClient, or this cast throws.
        webSocket = (httpClient as OkHttpClient).newWebSocket(request, listener) as RealWebSocket
    }

    override fun sendPackets(packets: Array<EnginePacket<*>>) {
        writable = false

        val done = Runnable {
            EventThread.nextTick {
                writable = true
                emit("drain")
            }
        }

        // The count drops once per encode callback and drain fires at zero. If the loop stops
        // early because the state is neither OPENING nor OPEN, or the array is empty, this call
        // never emits drain and writable stays false.
        var total = packets.size

        for (packet in packets) {
            if (readyState == ReadyState.OPENING || readyState == ReadyState.OPEN) {
                EngineParser.encodePacket(packet, object : EngineParser.EncodeCallback {

                    override fun call(data: Serializable) {
                        try {
                            when (data) {
                                is String -> webSocket!!.send(data)
                                is ByteArray -> webSocket!!.send(data.copyOf().toByteString())
                            }
                        } catch (e: IllegalStateException) {
                            logger.fine("websocket closed before we could write")
                        }

                        // A write that failed with IllegalStateException still counts, so drain
                        // can still fire.
                        --total

                        if (total == 0) {
                            done.run()
                        }
                    }
                })
            } else {
                break
            }
        }
    }

    override fun doClose() {
        webSocket?.let {
            // 1000 is the normal-closure status. Clearing the field makes a second doClose a
            // no-op.
            it.close(1000, "")
            webSocket = null
        }
    }
}
