/*
 * Fetches the supported banks with null input. It calls setLoading on supportedBanks before the
 * call, then posts AppState.Success or AppState.Error carrying the use case response.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import dev.icerock.moko.mvvm.livedata.postValue
import unnamed.UrlStringHelpers

internal suspend fun TransactionViewModel.getSupportedBanks() {
    UrlStringHelpers.setLoading(supportedBanks)
    when (val response = supportedBanksUseCase.execute(null)) {
        is Response.Success -> {
            supportedBanks.postValue(AppState.Success(response))
        }
        is Response.Error -> {
            supportedBanks.postValue(AppState.Error(response))
        }
    }
}
