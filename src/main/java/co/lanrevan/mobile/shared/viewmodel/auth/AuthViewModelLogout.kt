package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import dev.icerock.moko.mvvm.livedata.a

internal suspend fun AuthViewModel.logout() {
    // Loading is set before the server call, so it lasts until a result arrives.
    logoutState.setLoading()
    when (val response = logoutUseCase.value.execute(null)) {
        is Response.Success -> {
            println("JANE: logout authviewmodel")
            // The local session is cleared only after the server confirms logout. On error it is
            // kept.
            SessionManager().clearSession()
            logoutState.a(AppState.Success(response))
        }

        is Response.Error -> logoutState.a(AppState.Error(response))
    }
}
