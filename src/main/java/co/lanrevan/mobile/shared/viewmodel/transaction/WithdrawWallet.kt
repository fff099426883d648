/*
 * Submits a wallet withdrawal. The nine nullable arguments, including an optional beneficiary and
 * otp, form a WithdrawRequest that withdrawWalletUseCase runs, and withdrawWalletResult goes from
 * loading to Success or Error.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.TransactionRequestBeneficiary
import co.lanrevan.mobile.shared.domain.model.WithdrawRequest

import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.withdrawWallet(
 amount: Float?,
 sourceCurrency: String?,
 destinationCurrency: String?,
 paymentReference: String?,
 provider: String?,
 beneficiary: TransactionRequestBeneficiary?,
 otp: String?,
 namation: String?,
 commnts: Boolean?
) {
 // Built by position, so argument order must follow the WithdrawRequest constructor. The adjacent
 // String parameters would compile in any order.
 val withdrawRequest = WithdrawRequest(amount, sourceCurrency, destinationCurrency, paymentReference, provider, beneficiary, otp,namation,commnts)
 withdrawWalletResult.setLoading()
 when (val result = withdrawWalletUseCase.value.execute(withdrawRequest)) {
  is Response.Success -> withdrawWalletResult.postValue(AppState.Success(result))
  is Response.Error -> withdrawWalletResult.postValue(AppState.Error(result))
 }
}
