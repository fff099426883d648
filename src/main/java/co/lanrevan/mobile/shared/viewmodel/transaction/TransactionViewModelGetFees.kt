/*
 * Builds a FeesRequest from the caller's nullable fields and calls setLoading on fees. It then
 * runs feesUseCase and posts Success or Error with the response straight to fees, with no UIEvent
 * wrapper, unlike getFeesOnce.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.FeesRequest
import dev.icerock.moko.mvvm.livedata.postValue
import unnamed.UrlStringHelpers

internal suspend fun TransactionViewModel.getFees(
    amount: Float?,
    fee: Float?,
    sourceAccount: String?,
    destinationAccount: String?,
    bankCode: String?,
    channel: String?,
    reference: String?,
    description: String?,
    currency: String?
) {
    // Only amount is named; the other eight go in by position, so they must follow FeesRequest's
    // parameter order, with currency last.
    val request = FeesRequest(
        amount = amount, fee, sourceAccount, destinationAccount, bankCode, channel,
        reference, description, currency
    )

    UrlStringHelpers.setLoading(this.fees)
    when (val response = feesUseCase.execute(request)) {
        is Response.Success -> {
            fees.postValue(AppState.Success(response))
        }
        is Response.Error -> {
            fees.postValue(AppState.Error(response))
        }
    }
}
