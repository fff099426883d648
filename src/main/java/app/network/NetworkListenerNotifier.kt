/*
 * Runnable that walks the observer's listener collection b, calling a on each listener for mode 0
 * and b on each listener for any other mode.
 */
package app.network

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver

class NetworkListenerNotifier(val observer: NetworkObserver, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                for (mListener in observer.b) {
                    mListener.a()
                }
            }

            else -> {
                for (mListener in observer.b) {
                    mListener.b()
                }
            }
        }
    }
}
