package com.bravirex.sdk_components.socket

/**
 * The SDK's name for socket.io's event emitter (io.socket.emitter.Emitter): listeners get the
 * event's arguments.
 */
open class Emitter {
    fun interface Listener {
        fun call(vararg args: Any?)
    }
}
