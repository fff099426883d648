/*
 * Fetches transactions for an account and currency over a date range, one page at a time, through
 * transactionList. setLoading runs first, then the result is posted as Success or Error without a
 * UIEvent.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import dev.icerock.moko.mvvm.livedata.postValue
import unnamed.UrlStringHelpers

internal suspend fun TransactionViewModel.getTransactionListByCurrency(
    accountNumber: String?,
    currencyCode: String?,
    startDate: String?,
    endDate: String?,
    page: String?,
    pageSize: String?
) {
    // Every filter stays a nullable string, including page and pageSize. Only accountNumber is
    // named, so the rest must match GetTransactionRequest's positional order.
    val request = GetTransactionRequest(
        accountNumber = accountNumber, currencyCode, startDate, endDate, page,
        pageSize
    )

    UrlStringHelpers.setLoading(this.transactionList)
    when (val response =
        transactionListByCurrencyUseCase.execute(request)) {
        is Response.Success -> {
            transactionList.postValue(AppState.Success(response))
        }
        is Response.Error -> {
            transactionList.postValue(AppState.Error(response))
        }
    }
}
