package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.a

internal suspend fun TransactionViewModel.getTransactionLimits() {
    // Loading is wrapped in UIEvent, like the results.
    transactionLimits.a(UIEvent(AppState.Loading()))
    // Called with null, so no request object is built for limits.
    when (val response = transactionLimitsUseCase.execute(null)) {
        is Response.Success -> {
            transactionLimits.a(UIEvent(AppState.Success(response)))
        }
        is Response.Error -> {
            transactionLimits.a(UIEvent(AppState.Error(response)))
        }
    }
}
