package com.bravirex.sdk_components.socket

import io.socket.client.Manager
import java.net.URI

/**
 * A thin wrapper over socket.io's Manager: one connection to [uri], with a socket per namespace.
 */
class ManagerWrapper(uri: URI, options: OptionsWrapper) {

    private val manager = Manager(uri, options.toOptions())

    fun socket(nsp: String): SocketWrapper = SocketWrapper(manager.socket(nsp))

    /**
     * The options the SDK sets, handed to socket.io's Manager.Options.
     */
    class OptionsWrapper {
        var path: String? = null
        var reconnection: Boolean = true
        var query: String? = null
        var timeout: Long = 20000
        var transports: Array<String>? = null
        var autoConnect: Boolean = true

        fun toOptions(): Manager.Options = Manager.Options().also {
            it.path = path
            it.reconnection = reconnection
            it.query = query
            it.timeout = timeout
            it.transports = transports
        }
    }
}
