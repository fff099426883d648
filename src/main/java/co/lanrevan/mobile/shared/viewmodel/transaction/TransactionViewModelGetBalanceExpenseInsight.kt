/*
 * Fetches balance and expense insight for one account over a date range and posts loading, then
 * success or error, to balanceExpenseInsight, each wrapped in UIEvent.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue
import kotlinx.coroutines.launch

fun TransactionViewModel.getBalanceExpenseInsight(
    accountId: String, startDate: String, endDate: String
) {
    viewModelScope.launch {
        // Named arguments leave category unset, so GetTransactionRequest's default applies; the
        // dates are passed as given, with no parsing or range check here.
        val request = GetTransactionRequest(
            accountId = accountId,
            startDate = startDate,
            endDate = endDate
        )
        balanceExpenseInsight.postValue(UIEvent(AppState.Loading()))
        when (val response: Response = balanceExpenseInsightUseCase.value.execute(request)) {
            is Response.Success -> {
                balanceExpenseInsight.postValue(UIEvent(AppState.Success(response)))
            }

            is Response.Error -> {
                balanceExpenseInsight.postValue(UIEvent(AppState.Error(response)))
            }
        }
    }
}
