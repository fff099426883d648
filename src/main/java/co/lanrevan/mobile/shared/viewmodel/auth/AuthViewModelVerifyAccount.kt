/*
 * Verifies an account from an email and code plus device details and posts Loading, then Success
 * or Error, to verifyAccountState. On success it stores any non-empty mobileToken in
 * SessionManager settings under userTokenKey before posting Success.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.AccountVerificationRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.DeviceRequest
import dev.icerock.moko.mvvm.livedata.setLiveDataValue

suspend fun AuthViewModel.runVerifyAccount(email: String,
                               code: String,
                               deviceId: String,
                               deviceName: String,
                               fcm: String,
                               platform: String) {
    verifyAccountState.setLiveDataValue(AppState.Loading())
    // The four device values are bundled into a DeviceRequest nested in the verification request,
    // in the order received.
    val response = mAccountVerificationUseCase.execute(
    AccountVerificationRequest(
        email,
        code,
        DeviceRequest(deviceId, deviceName, fcm, platform)
    ))
    when (response) {
        is Response.Success -> {
            // Persist the returned token only when one was issued
            response.data.mobileToken?.let {
                // A null or empty token skips the write, so any token stored earlier is left in
                // place.
                if (it.isNotEmpty()){
                    val sessionManager = SessionManager()
                    sessionManager.settings.putString(sessionManager.userTokenKey, it)
                }
            }
            // Success is set after the token is stored, so an observer acting on it at once finds
            // the token.
            verifyAccountState.setLiveDataValue(AppState.Success(response))
        }
        is Response.Error -> verifyAccountState.setLiveDataValue(AppState.Error(response))
    }
}
