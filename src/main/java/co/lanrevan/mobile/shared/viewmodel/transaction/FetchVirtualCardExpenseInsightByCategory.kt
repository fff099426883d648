/*
 * Loads one virtual card's outflows for a single category over a date range and publishes them on
 * virtualCardExpenseOutflows. It uses the same request type as the unfiltered insight, with
 * categoryId added. Observers see Loading, then Success or Error wrapping the Response.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.fetchVirtualCardExpenseInsightByCategory(
    cardId: String,
    startDate: String,
    endDate: String,
    categoryId: String
) {
    val request = GetTransactionRequest(
        cardId = cardId,
        startDate = startDate,
        endDate = endDate,
        categoryId = categoryId
    )
    // Unlike the unfiltered fetch, the request is built before Loading is posted. Building it does
    // not suspend, so observers see no difference.
    virtualCardExpenseOutflows.postValue(UIEvent(AppState.Loading()))
    when (val response = virtualCardExpenseInsightByCategoryUseCase.value.execute(request)) {
        is Response.Success -> virtualCardExpenseOutflows.postValue(
            UIEvent(AppState.Success(response))
        )
        is Response.Error -> virtualCardExpenseOutflows.postValue(
            UIEvent(AppState.Error(response))
        )
    }
}
