/*
 * Loads the available deposit methods, which needs no input, and posts the use case's success or
 * error response to depositMethods after setLoading marks it.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import dev.icerock.moko.mvvm.livedata.postValue
import kotlinx.coroutines.launch
import unnamed.setLoading

fun TransactionViewModel.getDepositMethods() {
    viewModelScope.launch {
        setLoading(depositMethods)
        // execute receives null, as no caller input is needed.
        when (val response: Response = depositMethodUseCase.value.execute(null)) {
            is Response.Success -> {
                depositMethods.postValue(AppState.Success(response))
            }

            is Response.Error -> {
                depositMethods.postValue(AppState.Error(response))
            }
        }
    }
}
