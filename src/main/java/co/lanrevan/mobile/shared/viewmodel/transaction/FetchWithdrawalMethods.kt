/*
 * Fetches the available withdrawal methods into withdrawalMethods. The state is first marked as
 * loading, then the use case runs with a null argument, and its Response is posted as Success or
 * Error without a UIEvent wrapper.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import dev.icerock.moko.mvvm.livedata.postValue
import unnamed.setLoading

internal suspend fun TransactionViewModel.fetchWithdrawalMethods() {
    withdrawalMethods.setLoading()
    when (val response = withdrawMethodUseCase.value.execute(null)) {
        is Response.Success -> withdrawalMethods.postValue(
            AppState.Success(response)
        )
        is Response.Error -> withdrawalMethods.postValue(
            AppState.Error(response)
        )
    }
}
