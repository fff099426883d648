/*
 * Handles photo-link request states for the account details fragment. On success it stores the
 * returned PhotoLinkResponse on the fragment. On error it logs the code. An HTTP 401 shows a fixed
 * token-expired toast through the main activity. Any other code shows the exception message, which
 * may be null, as an error toast. Loading and other states change nothing.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.PhotoLinkResponse
import app.navigation.ToastHelper
import java.net.HttpURLConnection
import timber.log.Timber

internal class AccountDetailsPhotoLinkObserver(
    val fragment: ReusableAccountDetailsFragment) : Function1<AppState<PhotoLinkResponse>, Unit> {
    override fun invoke(state: AppState<PhotoLinkResponse>) {

        when (state) {
            is AppState.Success<*> -> {
                fragment.photoLink = state.response.data as PhotoLinkResponse

            }
            else -> {}
        }
        // This is read for every state, not just errors, so the fragment must be attached to an
        // activity whenever a state arrives.
        val activity = fragment.requireActivity()

        when (state) {
            is AppState.Error<*> -> {
                Timber.d("Error is ${state.response.code}")
                when (state.response.code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    }
                    else -> {
                        // The exception is optional, so the message passed on may be null.
                        val exception = state.response.exception
                        Timber.d(exception?.message.toString())
                        fragment.showFragmentErrorToast(exception?.message)
                    }
                }

            }
            else -> {}
        }
    }

}
