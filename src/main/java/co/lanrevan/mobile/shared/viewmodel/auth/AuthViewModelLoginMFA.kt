/*
 * Finishes a multi-factor login by sending the user's code, a confirmation token read from stored
 * session settings, and a description of the device. On success the session is saved through
 * AuthViewModel.saveLoginSession before Success is posted, and every state is wrapped in UIEvent.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.usecase.auth.DeviceRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginMFARequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runLoginMFA(
    code: String,
    deviceId: String,
    name: String,
    fcm: String,
    platform: String,
) {
    loginMFAState.postValue(UIEvent(AppState.Loading()))
    val sessionManager = SessionManager()
    // If nothing is stored under confirmationTokenKey, the default given here is read and sent in
    // the request anyway.
    val confirmationToken = sessionManager.settings.getString(sessionManager.confirmationTokenKey, "")
    val deviceRequest = DeviceRequest(
        deviceId = deviceId,
        name = name,
        fcm = fcm,
        platform = platform
    )
    val loginMFARequest = LoginMFARequest(
        code = code,
        confirmationToken = confirmationToken,
        device = deviceRequest
    )
    val response = mLoginMFAUseCase.execute(loginMFARequest)

    when (response) {
        is Response.Success -> {
            // The save call comes first, so it has already run when observers react to Success.
            AuthViewModel.saveLoginSession(this, response.data)
            loginMFAState.postValue(UIEvent(AppState.Success(response)))
        }

        is Response.Error -> loginMFAState.postValue(UIEvent(AppState.Error(response)))
    }
}
