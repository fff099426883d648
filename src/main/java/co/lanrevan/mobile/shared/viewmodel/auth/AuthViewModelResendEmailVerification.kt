/*
 * Calls the resend-email-verification use case with a request holding only the email, posting
 * loading, then success or error, to resendEmailVerificationState without a UIEvent wrapper.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ResendEmailVerificationRequest
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runResendEmailVerification(email: String) {
    // Loading goes out before the call so the UI can react while it suspends.
    resendEmailVerificationState.postValue(AppState.Loading())
    when (
        val response =
            mResendEmailVerificationUseCase.execute(ResendEmailVerificationRequest(email))
    ) {
        is Response.Success -> resendEmailVerificationState.postValue(AppState.Success(response))
        is Response.Error -> resendEmailVerificationState.postValue(AppState.Error(response))
    }
}
