package app.navigation

import android.os.Bundle
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showErrorToast
import co.lanrevan.mobile.android.utils.showInfoToast

/**
 * Small helpers the screens and the navigation argument classes call: toasts shown from a
 * screen's observers, and the argument and hash helpers of the Directions/Args classes.
 */
object ToastHelper {

    /**
     * Shows message as an error toast when isError is set, otherwise as an info toast. The
     * application argument is not read.
     */
    @JvmStatic
    fun showToast(activity: MainActivity, application: Any?, message: String, isError: Boolean) {
        if (isError) activity.showErrorToast(message) else showInfoToast(activity, message)
    }

    /**
     * The last steps of a navigation argument hash: (partial + next) * multiplier + last.
     */
    @JvmStatic
    fun combineHash(partial: Int, next: Int, multiplier: Int, last: Int): Int =
        (partial + next) * multiplier + last

    /**
     * Whether bundle holds key, after giving the bundle the class loader of the Args class so that
     * app Parcelables can be read from it.
     */
    @JvmStatic
    fun containsArgument(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
