/*
 * Reports a password change on changePasswordState as Loading, then Success or Error, sending the
 * old and new passwords unchanged in one ChangePasswordRequest.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ChangePasswordRequest
import dev.icerock.moko.mvvm.livedata.postValue

/**
 * Nothing here checks the new password; the use case's Response alone
 * decides between Success and Error.
 */
internal suspend fun AuthViewModel.runChangePassword(oldPassword: String, newPassword: String) {
    changePasswordState.postValue(AppState.Loading())
    val changePasswordRequest = ChangePasswordRequest(
        oldPassword = oldPassword,
        newPassword = newPassword
    )
    val response = mChangePasswordUseCase.execute(changePasswordRequest)
    // Either branch posts the whole response object, so observers read the returned data or the
    // error details from the AppState itself.
    when (response) {
        is Response.Success -> changePasswordState.postValue(AppState.Success(response))
        is Response.Error -> changePasswordState.postValue(AppState.Error(response))
    }
}
