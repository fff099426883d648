/*
 * Logs the user out: it marks logoutState as loading, then calls the logout use case with no
 * request. On success it clears the stored session before posting success; an error is posted and
 * the session is left as it is.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import unnamed.UrlStringHelpers
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runLogout() {
    UrlStringHelpers.setLoading(logoutState)
    when (val response = mLogoutUseCase.execute(null)) {
        is Response.Success -> {
            println("JANE: logout authviewmodel")
            SessionManager().clearSession()
            logoutState.postValue(AppState.Success(response))
        }

        is Response.Error -> logoutState.postValue(AppState.Error(response))
    }
}
