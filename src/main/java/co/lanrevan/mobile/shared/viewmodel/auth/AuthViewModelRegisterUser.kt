package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterRequest
import dev.icerock.moko.mvvm.livedata.a

internal suspend fun AuthViewModel.registerUser(
    firstName: String,
    lastName: String,
    password: String,
    dialCode: String,
    email: String,
    phoneNumber: String,
    countryCode: String,
    referralCode: String,
    username: String,
) {
    // Unlike the login state, registerState takes a bare AppState with no UIEvent wrapper.
    registerState.a(AppState.Loading())
    // The arguments are positional and all Strings, so they must follow RegisterRequest's
    // parameter order. A swap still compiles.
    val registerRequest =
        RegisterRequest(
            firstName,
            lastName,
            password,
            dialCode,
            email,
            phoneNumber,
            countryCode,
            referralCode,
            username,
        )
    // Success stores no session here, whatever the response holds.
    when (val response = registerUseCase.value.execute(registerRequest)) {
        is Response.Success -> registerState.a(AppState.Success(response))
        is Response.Error -> registerState.a(AppState.Error(response))
    }
}
