package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ActivateMFARequest
import dev.icerock.moko.mvvm.livedata.a

/**
 * Sends the OTP token and password to activate MFA; the state moves from Loading to Success or
 * Error wrapping the response.
 */
internal suspend fun AuthViewModel.runActivateMFA(otpToken: String, password: String) {
    activateMFAState.a(AppState.Loading())
    val activateMFARequest = ActivateMFARequest(otpToken = otpToken, password = password)
    val response = activateMFAUseCase.value.execute(activateMFARequest)
    when (response) {
        is Response.Success -> activateMFAState.a(AppState.Success(response))
        is Response.Error -> activateMFAState.a(AppState.Error(response))
    }
}
