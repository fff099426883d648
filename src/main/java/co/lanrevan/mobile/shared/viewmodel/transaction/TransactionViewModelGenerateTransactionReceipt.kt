/*
 * Requests a receipt of the given type for one transaction and posts the use case's success or
 * error response to transactionReceipt after setLoading marks it as pending.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.GenerateReceiptRequest
import dev.icerock.moko.mvvm.livedata.postValue
import kotlinx.coroutines.launch
import unnamed.setLoading

fun TransactionViewModel.generateTransactionReceipt(transactionId: String, receiptType: String) {
    viewModelScope.launch {
        val request = GenerateReceiptRequest(transactionId, receiptType)
        setLoading(transactionReceipt)
        // Overlapping calls each launch a coroutine and post to the same state; whichever finishes
        // last sets its final value.
        when (val response: Response = transactionReceiptUseCase.value.execute(request)) {
            is Response.Success -> {
                transactionReceipt.postValue(AppState.Success(response))
            }

            is Response.Error -> {
                transactionReceipt.postValue(AppState.Error(response))
            }
        }
    }
}
