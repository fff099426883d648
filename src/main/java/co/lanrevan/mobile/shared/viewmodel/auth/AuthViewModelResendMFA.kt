/*
 * Calls the resend-MFA use case with the given email and the confirmation token read from
 * SessionManager's settings. Loading, success and error are posted to resendMFAState wrapped in
 * UIEvent, and a successful response is saved as a login session as in the login flow.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.usecase.auth.ResendMFARequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runResendMFA(
    email: String,
) {
    resendMFAState.postValue(UIEvent(AppState.Loading()))
    val sessionManager = SessionManager()
    // If no token is stored, an empty string is sent rather than failing here.
    val storedConfirmationToken =
        sessionManager.settings.getString(sessionManager.confirmationTokenKey, "")
    // The request carries the caller's email and the stored token.
    when (val response = mResendMFAUseCase.execute(ResendMFARequest(email, storedConfirmationToken))) {
        is Response.Success -> {
            // The session is saved before success is posted, matching the login order.
            AuthViewModel.saveLoginSession(this, response.data)
            resendMFAState.postValue(UIEvent(AppState.Success(response)))
        }

        is Response.Error -> resendMFAState.postValue(UIEvent(AppState.Error(response)))
    }
}
