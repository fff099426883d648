/*
 * Socket Emitter listener that ignores the event arguments, runs body, then calls b on the socket
 * manager.
 */
package app.socket

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.socket.Emitter

class SocketEventListener(private val body: () -> Unit, private val socketManager: SocketManager) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        body()
        socketManager.b()
    }
}
