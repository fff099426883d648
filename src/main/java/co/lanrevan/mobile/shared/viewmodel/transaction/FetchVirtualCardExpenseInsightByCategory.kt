package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.a

/**
 * Results go to virtualCardExpenseOutflows, not virtualCardExpenseInsight. The per-category and
 * overall views therefore never overwrite each other.
 */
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
    // Loading is sent only after the request object exists.
    virtualCardExpenseOutflows.a(UIEvent(AppState.Loading()))
    when (val response = virtualCardExpenseInsightByCategoryUseCase.value.execute(request)) {
        is Response.Success -> virtualCardExpenseOutflows.a(
            UIEvent(AppState.Success(response))
        )
        is Response.Error -> virtualCardExpenseOutflows.a(
            UIEvent(AppState.Error(response))
        )
    }
}
