/*
 * Cancels a transaction by id in the background and reports the outcome through
 * cancelTransactionState; callers observe that state, since the function itself returns before the
 * work finishes.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CancelTransactionRequest
import dev.icerock.moko.mvvm.livedata.postValue
import kotlinx.coroutines.launch
import unnamed.setLoading

fun TransactionViewModel.cancelTransaction(transactionId: String) {
    viewModelScope.launch {
        val request = CancelTransactionRequest(transactionId)
        // setLoading is applied to the same state first, so observers see it before the success or
        // error posted below.
        setLoading(cancelTransactionState)
        when (val response: Response = cancelTransactionUseCase.value.execute(request)) {
            is Response.Success -> {
                cancelTransactionState.postValue(AppState.Success(response))
            }

            is Response.Error -> {
                cancelTransactionState.postValue(AppState.Error(response))
            }
        }
    }
}
