/*
 * Runs the email check for AuthViewModel and reports it through validateEmailState, wrapping each
 * state in a UIEvent as it moves from Loading to Success or Error.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateEmailRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.setLiveDataValue

suspend fun AuthViewModel.runValidateEmail(email: String) {
    validateEmailState.setLiveDataValue(UIEvent(AppState.Loading()))
    // The call suspends until the use case returns, so Loading stays posted for the whole wait.
    val response = mValidateEmailUseCase.execute(ValidateEmailRequest(email))
    when (response) {
        is Response.Success -> validateEmailState.setLiveDataValue(
            UIEvent(
                AppState.Success(response)
            )
        )
        is Response.Error -> validateEmailState.setLiveDataValue(UIEvent(AppState.Error(response)))
    }
}
