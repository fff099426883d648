/*
 * Loads expense categories into expenseCategories: it posts Loading first, runs the use case with
 * null input, then posts Success or Error carrying the response, each wrapped in a new UIEvent.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.getExpenseCategories() {
    expenseCategories.postValue(UIEvent(AppState.Loading()))
    when (val response = expenseCategoriesUseCase.execute(null)) {
        is Response.Success -> {
            expenseCategories.postValue(UIEvent(AppState.Success(response)))
        }
        is Response.Error -> {
            expenseCategories.postValue(UIEvent(AppState.Error(response)))
        }
    }
}
