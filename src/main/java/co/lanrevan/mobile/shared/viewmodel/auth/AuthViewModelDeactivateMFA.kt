package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.DeactivateMFARequest
import dev.icerock.moko.mvvm.livedata.postValue

/**
 * Like activation, this needs both the code and the MFA type; deactivateMFAState ends on
 * Success or Error holding the full response.
 */
internal suspend fun AuthViewModel.runDeactivateMFA(code: String, multifactorAuthType: String) {
    deactivateMFAState.postValue(AppState.Loading())
    val deactivateMFARequest = DeactivateMFARequest(code = code, multifactorAuthType = multifactorAuthType)
    val response = mDeactivateMFAUseCase.execute(deactivateMFARequest)
    when (response) {
        is Response.Success -> deactivateMFAState.postValue(AppState.Success(response))
        is Response.Error -> deactivateMFAState.postValue(AppState.Error(response))
    }
}
