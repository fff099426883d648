package co.lanrevan.mobile.shared.utils.networkSystem

import android.content.Context
import android.net.ConnectivityManager
import co.lanrevan.mobile.shared.di.InjectorCommon

/**
 * Asks the platform whether a network is connected, through the context the app stored in
 * InjectorCommon. Before that context is set there is nothing to ask, so the answer is true.
 */
@Suppress("DEPRECATION")
fun isNetworkAvailable(): Boolean {
    val context = try {
        InjectorCommon.contextArgs.context
    } catch (e: UninitializedPropertyAccessException) {
        return true
    }
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
