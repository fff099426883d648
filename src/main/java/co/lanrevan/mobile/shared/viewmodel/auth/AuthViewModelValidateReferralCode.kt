/*
 * Checks a referral code and posts plain AppState values, not wrapped in UIEvent, to
 * validateReferralCodeState: Loading, then Success with the response or a fixed error.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ReferralCodeRequest
import dev.icerock.moko.mvvm.livedata.setLiveDataValue

suspend fun AuthViewModel.runValidateReferralCode(code: String) {
    validateReferralCodeState.setLiveDataValue(AppState.Loading())
    val response = mValidateReferralCodeUseCase.execute(ReferralCodeRequest(code))
    // On Error the use case's own response is dropped, so observers always get the same Invalid
    // referral code! message and throwable, whatever the cause.
    when (response) {
        is Response.Success -> validateReferralCodeState.setLiveDataValue(AppState.Success(response))
        is Response.Error -> validateReferralCodeState.setLiveDataValue(
            AppState.Error(
                Response.Error(
                    Throwable("Invalid referral code!"),
                    message = "Invalid referral code!",
                )
            )
        )
    }
}
