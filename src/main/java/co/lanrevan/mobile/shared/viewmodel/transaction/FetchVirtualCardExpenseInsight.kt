/*
 * Loads the expense insight of one virtual card for a date range and publishes the progress on
 * virtualCardExpenseInsight. Observers receive a Loading event, then a Success or Error event
 * wrapping the use case Response.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.fetchVirtualCardExpenseInsight(
    cardId: String,
    startDate: String,
    endDate: String
) {
    // Loading is posted before the suspending call, so the screen can show progress while execute
    // runs.
    virtualCardExpenseInsight.postValue(UIEvent(AppState.Loading()))
    val request = GetTransactionRequest(
        cardId = cardId, startDate = startDate, endDate = endDate
    )
    when (val response = virtualCardExpenseInsightUseCase.value.execute(request)) {
        is Response.Success -> virtualCardExpenseInsight.postValue(
            UIEvent(AppState.Success(response))
        )
        is Response.Error -> virtualCardExpenseInsight.postValue(
            UIEvent(AppState.Error(response))
        )
    }
}
