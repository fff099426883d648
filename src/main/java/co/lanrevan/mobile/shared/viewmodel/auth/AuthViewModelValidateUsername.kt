/*
 * Checks a username through its use case and posts plain AppState values to validateUsernameState:
 * Loading first, then Success or Error carrying the use case's response unchanged.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import dev.icerock.moko.mvvm.livedata.setLiveDataValue

suspend fun AuthViewModel.runValidateUsername(username: String) {
    validateUsernameState.setLiveDataValue(AppState.Loading())
    val response = mValidateUsernameUseCase.execute(UsernameRequest(username))
    when (response) {
        is Response.Success -> validateUsernameState.setLiveDataValue(AppState.Success(response))
        is Response.Error -> validateUsernameState.setLiveDataValue(AppState.Error(response))
    }
}
