/*
 * Registers a new user by posting loading to registerState, packing nine form values into a
 * RegisterRequest and posting the use case's success or error. Unlike login, nothing is saved on
 * success and states are posted without a UIEvent wrapper.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterRequest
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runRegisterUser(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    dialCode: String,
    email: String,
    password: String,
    countryCode: String,
    gender: String,
    referralCode: String,
) {
    registerState.postValue(AppState.Loading())
    // Arguments are positional, so their order must match RegisterRequest's constructor
    // parameters.
    val registerRequest =
        RegisterRequest(
            firstName,
            lastName,
            phoneNumber,
            dialCode,
            email,
            password,
            countryCode,
            gender,
            referralCode,
        )
    when (val response = mRegisterUseCase.execute(registerRequest)) {
        is Response.Success -> registerState.postValue(AppState.Success(response))
        is Response.Error -> registerState.postValue(AppState.Error(response))
    }
}
