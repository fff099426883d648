/*
 * Looks up grey-tag details for a username. It wraps the username in a UsernameRequest, calls
 * setLoading on greyTagDetails, runs the use case, and posts Success or Error with the response
 * without a UIEvent wrapper.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import dev.icerock.moko.mvvm.livedata.postValue
import unnamed.UrlStringHelpers

internal suspend fun TransactionViewModel.getGreyTagDetails(username: String?) {
    val request = UsernameRequest(username)

    UrlStringHelpers.setLoading(greyTagDetails)
    when (val response = greyTagDetailsUseCase.execute(request)) {
        is Response.Success -> {
            greyTagDetails.postValue(AppState.Success(response))
        }
        is Response.Error -> {
            greyTagDetails.postValue(AppState.Error(response))
        }
    }
}
