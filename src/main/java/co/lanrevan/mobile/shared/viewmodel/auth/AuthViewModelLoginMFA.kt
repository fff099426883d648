package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.usecase.auth.DeviceRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginMFARequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.a

internal suspend fun AuthViewModel.runLoginMFA(
    username: String,
    deviceId: String,
    deviceName: String,
    deviceType: String,
    appVersion: String,
) {
    loginMFAState.a(UIEvent(AppState.Loading()))
    val sessionManager = SessionManager()
    // The confirmation token is read from a new SessionManager's stored settings; when none is
    // stored, the default given here is sent.
    val confirmationToken = sessionManager.settings.getString(sessionManager.confirmationTokenKey, "")
    val deviceRequest = DeviceRequest(
        deviceId = deviceId,
        deviceName = deviceName,
        deviceType = deviceType,
        appVersion = appVersion
    )
    val loginMFARequest = LoginMFARequest(
        username = username,
        confirmationToken = confirmationToken,
        deviceRequest = deviceRequest
    )
    val response = loginMFAUseCase.value.execute(loginMFARequest)

    when (response) {
        is Response.Success -> {
            // The session is saved before Success reaches loginMFAState, so the save always comes
            // first; an Error response saves nothing.
            saveLoginSession(response.data)
            loginMFAState.a(UIEvent(AppState.Success(response)))
        }

        is Response.Error -> loginMFAState.a(UIEvent(AppState.Error(response)))
    }
}
