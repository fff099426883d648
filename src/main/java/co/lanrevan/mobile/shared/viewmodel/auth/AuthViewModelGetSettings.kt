/*
 * Fetches settings without building any request, reporting each stage on settingsState.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun AuthViewModel.runGetSettings() {
    // Unlike the password and MFA activation states, every value here, Loading included, is
    // wrapped in UIEvent.
    settingsState.postValue(UIEvent(AppState.Loading()))
    // The use case receives null as its request.
    val response = mSettingsUseCase.execute(null)
    when (response) {
        is Response.Success -> settingsState.postValue(UIEvent(AppState.Success(response)))
        is Response.Error -> settingsState.postValue(UIEvent(AppState.Error(response)))
    }
}
