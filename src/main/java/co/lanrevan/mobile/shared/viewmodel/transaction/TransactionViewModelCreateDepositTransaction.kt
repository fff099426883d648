/*
 * Submits a deposit built from the caller's fields, then publishes loading and after that the
 * success or error response on depositTransaction.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.TransactionRequest
import dev.icerock.moko.mvvm.livedata.postValue
import kotlinx.coroutines.launch
import unnamed.setLoading

fun TransactionViewModel.createDepositTransaction(
    fromAccount: String,
    toAccount: String,
    currency: String,
    paymentMethod: String,
    reference: String,
    note: String,
    amount: Float?,
    description: String
) {
    viewModelScope.launch {
        // Arguments are positional and amount comes first, unlike in the parameter list; several
        // are Strings, so a reordered constructor would still compile but swap values. amount may
        // be null and is passed on unchanged.
        val request = TransactionRequest(
            amount, fromAccount, toAccount, currency, paymentMethod, reference, note, description
        )
        setLoading(depositTransaction)
        when (val response: Response = depositTransactionUseCase.value.execute(request)) {
            is Response.Success -> {
                depositTransaction.postValue(AppState.Success(response))
            }

            is Response.Error -> {
                depositTransaction.postValue(AppState.Error(response))
            }
        }
    }
}
