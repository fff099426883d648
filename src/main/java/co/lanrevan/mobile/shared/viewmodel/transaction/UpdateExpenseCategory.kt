/*
 * Changes a transaction's expense category through updateExpenseCategoryUseCase and posts Loading,
 * then Success or Error, to expenseCategoryUpdate. Each state is wrapped in a UIEvent. Loading is
 * posted directly, while the other actions here call setLoading.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.transaction.UpdateExpenseCategoryRequest
import co.lanrevan.mobile.shared.utils.UIEvent

import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.updateExpenseCategory(
    transactionId: String?, categoryId: String?
) {
    expenseCategoryUpdate.postValue(UIEvent(AppState.Loading()))
    val request = UpdateExpenseCategoryRequest(transactionId = transactionId, categoryId = categoryId)
    when (val result = updateExpenseCategoryUseCase.value.execute(request)) {
        is Response.Success -> expenseCategoryUpdate.postValue(UIEvent(AppState.Success(result)))
        is Response.Error -> expenseCategoryUpdate.postValue(UIEvent(AppState.Error(result)))
    }
}
