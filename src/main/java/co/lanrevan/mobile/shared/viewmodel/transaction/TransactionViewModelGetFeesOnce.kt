/*
 * Requests a fee quote and reports it on exchangeFee, posting Loading, then Success or Error, each
 * in a UIEvent. It shares feesUseCase with getFees but writes to a separate stream, so the two
 * callers never overwrite each other's state.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.FeesRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.getFeesOnce(
    amount: Float?,
    fee: Float?,
    sourceAccount: String?,
    destinationAccount: String?,
    bankCode: String?,
    channel: String?,
    reference: String?,
    description: String?,
) {
    // Currency is not passed here, so FeesRequest uses whatever it defines for that parameter; the
    // eight positional values must keep FeesRequest's order.
    val request = FeesRequest(
        amount = amount, fee, sourceAccount, destinationAccount, bankCode, channel,
        reference, description
    )

    this.exchangeFee.postValue(UIEvent(AppState.Loading()))
    when (val response = feesUseCase.execute(request)) {
        is Response.Success -> {
            exchangeFee.postValue(UIEvent(AppState.Success(response)))
        }
        is Response.Error -> {
            exchangeFee.postValue(UIEvent(AppState.Error(response)))
        }
    }
}
