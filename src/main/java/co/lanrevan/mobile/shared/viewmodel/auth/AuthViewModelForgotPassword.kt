package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ForgotPasswordRequest
import dev.icerock.moko.mvvm.livedata.a

/**
 * Only the username is sent; forgotPasswordState is set to Loading first, before the suspending
 * use case call starts.
 */
internal suspend fun AuthViewModel.runForgotPassword(username: String) {
    forgotPasswordState.a(AppState.Loading())
    val forgotPasswordRequest = ForgotPasswordRequest(
        username = username
    )
    val response = forgotPasswordUseCase.value.execute(forgotPasswordRequest)
    when (response) {
        is Response.Success -> forgotPasswordState.a(AppState.Success(response))
        is Response.Error -> forgotPasswordState.a(AppState.Error(response))
    }
}
