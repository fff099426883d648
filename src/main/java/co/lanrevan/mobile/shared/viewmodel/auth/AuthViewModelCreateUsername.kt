/*
 * Posts Loading to createUsernameState, sends the username alone to the create-username use case,
 * then posts Success or Error carrying that use case's response.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runCreateUsername(username: String) {
    createUsernameState.postValue(AppState.Loading())
    val createUsernameRequest = UsernameRequest(
        username = username
    )
    val response = mCreateUsernameUseCase.execute(createUsernameRequest)
    // Nothing checks the username before the call, so a blank name still reaches the use case.
    when (response) {
        is Response.Success -> createUsernameState.postValue(AppState.Success(response))
        is Response.Error -> createUsernameState.postValue(AppState.Error(response))
    }
}
