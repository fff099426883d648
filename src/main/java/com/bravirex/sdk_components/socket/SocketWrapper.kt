/*
 * Forwards each call to the wrapped socket.io Socket and returns this, so calls chain, for example
 * on(...).on(...).connect(). The two on overloads adapt a Kotlin lambda or an Emitter.Listener to
 * socket.io's own listener type.
 */
package com.bravirex.sdk_components.socket

import io.socket.client.Socket

/**
 * A thin wrapper over a socket.io client Socket.
 */
class SocketWrapper(private val socket: Socket) {

    fun on(event: String, fn: (Array<out Any?>) -> Unit): SocketWrapper {
        socket.on(event) { args -> fn(args) }
        return this
    }

    /**
     * The event's argument array is spread into the vararg call, so the listener gets the same
     * arguments one by one.
     */
    fun on(event: String, listener: Emitter.Listener): SocketWrapper {
        socket.on(event) { args -> listener.call(*args) }
        return this
    }

    fun off(): SocketWrapper {
        socket.off()
        return this
    }

    fun off(event: String): SocketWrapper {
        socket.off(event)
        return this
    }

    fun emit(event: String, vararg args: Any?): SocketWrapper {
        socket.emit(event, *args)
        return this
    }

    fun connect(): SocketWrapper {
        socket.connect()
        return this
    }

    fun connected(): Boolean = socket.connected()

    fun isConnected(): Boolean = socket.connected()

    fun disconnect(): SocketWrapper {
        socket.disconnect()
        return this
    }
}
