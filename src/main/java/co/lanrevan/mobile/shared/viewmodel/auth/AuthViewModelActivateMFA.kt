package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ActivateMFARequest
import dev.icerock.moko.mvvm.livedata.postValue

/**
 * Sends the code and the MFA type to activate MFA; the state moves from Loading to Success or
 * Error wrapping the response.
 */
internal suspend fun AuthViewModel.runActivateMFA(code: String, multifactorAuthType: String) {
    activateMFAState.postValue(AppState.Loading())
    val activateMFARequest = ActivateMFARequest(code = code, multifactorAuthType = multifactorAuthType)
    val response = mActivateMFAUseCase.execute(activateMFARequest)
    when (response) {
        is Response.Success -> activateMFAState.postValue(AppState.Success(response))
        is Response.Error -> activateMFAState.postValue(AppState.Error(response))
    }
}
