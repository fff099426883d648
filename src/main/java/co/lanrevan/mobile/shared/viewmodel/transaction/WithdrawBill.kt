/*
 * Submits a bill withdrawal: the eleven nullable arguments become a WithdrawBillRequest,
 * withdrawBillUseCase runs it, and withdrawBillResult moves from loading to Success or Error.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.WithdrawBillRequest

import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.withdrawBill(
 walletId: String?,
 currency: String?,
 payableAmount: Float?,
 billersCode: String?,
 service: String?,
 variation: String?,
 name: String?,
 phone: String?,
 email: String?,
 paymentReference: String?,
 pin: String?
) {
 // Arguments are passed by position, so their order must match the WithdrawBillRequest
 // constructor. Swapping two String arguments would still compile.
 val request = WithdrawBillRequest(walletId, currency, payableAmount, billersCode, service, variation, name, phone, email, paymentReference, pin)
 withdrawBillResult.setLoading()
 when (val result = withdrawBillUseCase.value.execute(request)) {
  is Response.Success -> withdrawBillResult.postValue(AppState.Success(result))
  is Response.Error -> withdrawBillResult.postValue(AppState.Error(result))
 }
}
