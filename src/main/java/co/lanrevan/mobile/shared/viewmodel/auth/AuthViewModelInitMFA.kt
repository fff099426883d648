package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.InitMFARequest
import dev.icerock.moko.mvvm.livedata.a

internal suspend fun AuthViewModel.runInitMFA(multifactorAuthType: String) {
    initMFAState.a(AppState.Loading())
    val initMFARequest = InitMFARequest(multifactorAuthType = multifactorAuthType)
    val response = mInitMFAUseCase.execute(initMFARequest)
    when (response) {
        is Response.Success -> initMFAState.a(AppState.Success(response))
        is Response.Error -> initMFAState.a(AppState.Error(response))
    }
}
