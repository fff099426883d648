package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.FeesRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import dev.icerock.moko.mvvm.livedata.a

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
    // Currency is not passed, so FeesRequest's ninth parameter takes its default. The rest bind by
    // position after the named amount.
    val request = FeesRequest(
        amount = amount, fee, sourceAccount, destinationAccount, bankCode, channel,
        reference, description
    )

    // Unlike getFees, these states go to exchangeFee wrapped in UIEvent.
    this.exchangeFee.a(UIEvent(AppState.Loading()))
    when (val response = feesUseCase.execute(request)) {
        is Response.Success -> {
            exchangeFee.a(UIEvent(AppState.Success(response)))
        }
        is Response.Error -> {
            exchangeFee.a(UIEvent(AppState.Error(response)))
        }
    }
}
