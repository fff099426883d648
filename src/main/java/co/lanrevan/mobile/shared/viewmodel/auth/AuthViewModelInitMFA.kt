/*
 * Starts setup of the given MFA type and reports it on initMFAState as Loading, then Success or
 * Error holding the response.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.InitMFARequest
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runInitMFA(multifactorAuthType: String) {
    initMFAState.postValue(AppState.Loading())
    // Only the type is sent, while activation and deactivation also take a code.
    val initMFARequest = InitMFARequest(multifactorAuthType = multifactorAuthType)
    val response = mInitMFAUseCase.execute(initMFARequest)
    when (response) {
        is Response.Success -> initMFAState.postValue(AppState.Success(response))
        is Response.Error -> initMFAState.postValue(AppState.Error(response))
    }
}
