/*
 * Runs the withdraw MFA use case with no request and reports loading, then success or error, as
 * UIEvent-wrapped AppState values on loginEvent.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue
import kotlinx.coroutines.launch

fun TransactionViewModel.generateWithdrawMFA() {
    viewModelScope.launch {
        // Loading is posted directly, wrapped in UIEvent like the results below, instead of
        // through setLoading.
        loginEvent.postValue(UIEvent(AppState.Loading()))
        when (val response: Response = withdrawMfaUseCase.value.execute(null)) {
            is Response.Success -> {
                loginEvent.postValue(UIEvent(AppState.Success(response)))
            }

            is Response.Error -> {
                loginEvent.postValue(UIEvent(AppState.Error(response)))
            }
        }
    }
}
