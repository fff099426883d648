/*
 * Checks a dial code and phone number through the phone use case and posts Loading, then Success
 * or Error, each wrapped in a UIEvent, to validatePhoneNumberState.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidatePhoneRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.setLiveDataValue

suspend fun AuthViewModel.runValidatePhoneNumber(dialCode: String, phoneNumber: String) {
    validatePhoneNumberState.setLiveDataValue(UIEvent(AppState.Loading()))
    // Both parts go into one ValidatePhoneRequest, dial code first, and the state changes again
    // only after this call returns.
    val response = mValidatePhoneNumberUseCase.execute(ValidatePhoneRequest(dialCode, phoneNumber))
    when (response) {
        is Response.Success -> validatePhoneNumberState.setLiveDataValue(
            UIEvent(
                AppState.Success(response)
            )
        )
        is Response.Error -> validatePhoneNumberState.setLiveDataValue(UIEvent(AppState.Error(response)))
    }
}
