/*
 * Runs a wallet swap: the four nullable arguments form a SwapRequest, swapWalletUseCase executes
 * it, and swapWalletResult goes from loading to Success or Error.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.SwapRequest

import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.swapWallet(
 fromWalletId: String?,
 toWalletId: String?,
 reference: String?,
 amount: Float?
) {
 // Built positionally, so the argument order must match the SwapRequest constructor.
 val request = SwapRequest(fromWalletId, toWalletId, reference, amount)
 swapWalletResult.setLoading()
 when (val result = swapWalletUseCase.value.execute(request)) {
  is Response.Success -> swapWalletResult.postValue(AppState.Success(result))
  is Response.Error -> swapWalletResult.postValue(AppState.Error(result))
 }
}
