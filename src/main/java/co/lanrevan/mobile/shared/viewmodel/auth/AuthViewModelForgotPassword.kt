package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ForgotPasswordRequest
import dev.icerock.moko.mvvm.livedata.postValue

/**
 * Only the email is sent; forgotPasswordState is set to Loading first, before the suspending
 * use case call starts.
 */
internal suspend fun AuthViewModel.runForgotPassword(email: String) {
    forgotPasswordState.postValue(AppState.Loading())
    val forgotPasswordRequest = ForgotPasswordRequest(
        email = email
    )
    val response = mForgotPasswordUseCase.execute(forgotPasswordRequest)
    when (response) {
        is Response.Success -> forgotPasswordState.postValue(AppState.Success(response))
        is Response.Error -> forgotPasswordState.postValue(AppState.Error(response))
    }
}
