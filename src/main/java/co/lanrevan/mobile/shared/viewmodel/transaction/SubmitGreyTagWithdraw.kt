/*
 * Submits a withdrawal from a grey tag's wallet to a bank account and reports the outcome on
 * withdrawMfaResult. Every argument goes unchanged into a GreyTagWithdrawRequest. Observers see
 * the loading state, then Success or Error holding the use case Response.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.GreyTagWithdrawRequest
import dev.icerock.moko.mvvm.livedata.postValue
import unnamed.setLoading

internal suspend fun TransactionViewModel.submitGreyTagWithdraw(
    tagId: String,
    walletId: String,
    currency: String,
    amount: Float?,
    bankCode: String,
    accountNumber: String,
    accountName: String,
    reference: String,
    note: String
) {
    // amount is nullable and goes into the request with no check or default applied here, so a
    // null amount reaches the use case as null.
    val request = GreyTagWithdrawRequest(
        tagId = tagId,
        walletId = walletId,
        currency = currency,
        amount = amount,
        bankCode = bankCode,
        accountNumber = accountNumber,
        accountName = accountName,
        reference = reference,
        note = note
    )
    withdrawMfaResult.setLoading()
    when (val response = greyTagWithdrawUseCase.value.execute(request)) {
        is Response.Success -> withdrawMfaResult.postValue(
            AppState.Success(response)
        )
        is Response.Error -> withdrawMfaResult.postValue(
            AppState.Error(response)
        )
    }
}
