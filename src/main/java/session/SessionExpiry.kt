package session

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showErrorToast
import co.lanrevan.mobile.shared.cache.SessionManager

/**
 * What a screen does when the server answers 401: the same as MainActivity does for its profile
 * call (toast, token marked expired, local logout).
 */
object SessionExpiry {

    /**
     * The application argument is not read; isError picks the error toast.
     */
    fun logOut(activity: MainActivity, application: Any?, message: String, isError: Boolean) {
        if (isError) activity.application.showErrorToast(message)
        SessionManager().setUserTokenExpired(true)
        activity.logoutLocally()
    }
}
