/*
 * Loads transaction limits onto transactionLimits. It posts Loading before the use case runs with
 * null input, then Success or Error with its response, each wrapped in a new UIEvent as in
 * getExpenseCategories.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.getTransactionLimits() {
    transactionLimits.postValue(UIEvent(AppState.Loading()))
    when (val response = transactionLimitsUseCase.execute(null)) {
        is Response.Success -> {
            transactionLimits.postValue(UIEvent(AppState.Success(response)))
        }
        is Response.Error -> {
            transactionLimits.postValue(UIEvent(AppState.Error(response)))
        }
    }
}
