/*
 * Fetches balance and expense insight for one account, date range and category, posting
 * UIEvent-wrapped loading, then success or error, to balanceExpenseInsightByCategory.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue
import kotlinx.coroutines.launch

fun TransactionViewModel.getBalanceExpenseInsightByCategory(
    accountId: String,
    startDate: String,
    endDate: String,
    category: String
) {
    viewModelScope.launch {
        // Shares GetTransactionRequest with the unfiltered insight call, but here category is set,
        // and the request goes to a separate use case and state, so the two results land in
        // different observed values.
        val request = GetTransactionRequest(
            accountId = accountId,
            startDate = startDate,
            endDate = endDate,
            category = category
        )
        balanceExpenseInsightByCategory.postValue(UIEvent(AppState.Loading()))
        when (val response: Response =
            balanceExpenseInsightByCategoryUseCase.value.execute(request)) {
            is Response.Success -> {
                balanceExpenseInsightByCategory.postValue(UIEvent(AppState.Success(response)))
            }

            is Response.Error -> {
                balanceExpenseInsightByCategory.postValue(UIEvent(AppState.Error(response)))
            }
        }
    }
}
