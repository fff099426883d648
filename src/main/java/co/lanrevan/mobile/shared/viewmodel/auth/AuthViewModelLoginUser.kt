/*
 * Runs login for AuthViewModel: it posts a loading event, builds a login request that nests the
 * device details, calls the login use case, and posts success or error to loginState wrapped in
 * UIEvent. On success the session is saved before success is posted, so it is stored by the time
 * observers react.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.DeviceRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runLoginUser(
    email: String,
    password: String,
    deviceId: String,
    name: String,
    fcm: String,
    platform: String,
) {
    // Loading is posted first so the UI can show progress while the suspending call runs.
    loginState.postValue(UIEvent(AppState.Loading()))
    val deviceRequest =
        DeviceRequest(
            deviceId = deviceId,
            name = name,
            fcm = fcm,
            platform = platform,
        )
    val loginRequest = LoginRequest(email = email, password = password, deviceRequest)
    when (val response = mLoginUseCase.execute(loginRequest)) {
        is Response.Success -> {
            // Receives the view model and the response data, not the whole response.
            AuthViewModel.saveLoginSession(this, response.data)
            loginState.postValue(UIEvent(AppState.Success(response)))
        }

        is Response.Error -> {
            loginState.postValue(UIEvent(AppState.Error(response)))
        }
    }
}
