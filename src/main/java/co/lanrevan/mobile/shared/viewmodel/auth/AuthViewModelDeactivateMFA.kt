package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.DeactivateMFARequest
import dev.icerock.moko.mvvm.livedata.a

/**
 * Like activation, this needs both the OTP token and the password; deactivateMFAState ends on
 * Success or Error holding the full response.
 */
internal suspend fun AuthViewModel.runDeactivateMFA(otpToken: String, password: String) {
    deactivateMFAState.a(AppState.Loading())
    val deactivateMFARequest = DeactivateMFARequest(otpToken = otpToken, password = password)
    val response = deactivateMFAUseCase.value.execute(deactivateMFARequest)
    when (response) {
        is Response.Success -> deactivateMFAState.a(AppState.Success(response))
        is Response.Error -> deactivateMFAState.a(AppState.Error(response))
    }
}
