/*
 * Reacts to one-shot events from a request that replaces the account details, and drives the
 * fragment's loading overlay and toasts. Loading shows the overlay with a message naming the
 * wallet currency. Success hides the overlay, refreshes the content and shows the server message,
 * if any. A 401 error shows a token-expired toast. Any other error hides the overlay and toasts
 * the response message.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.View
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.utils.UIEvent
import app.navigation.ToastHelper
import java.net.HttpURLConnection
import timber.log.Timber

internal class AccountDetailsReplaceObserver(
    val fragment: ReusableAccountDetailsFragment) : Function1<UIEvent<AppState<CustomResponse>>, Unit> {
    override fun invoke(uiEvent: UIEvent<AppState<CustomResponse>>) {
        // consume() yields a null when there is no state to take, and then handling stops at once,
        // with no overlay change or toast for that event.
        val state = uiEvent.consume() ?: return
        when (state) {
            is AppState.Success<*> -> {
                (state.response.data as CustomResponse).run {
                    with(fragment) {
                        binding?.accountDetails?.loadingLayout?.container?.hide()
                        // The content is refreshed after the overlay is hidden, and the success
                        // toast appears only when the response carries a non-null message.
                        refreshContent()
                        message?.let {
                            showSuccessToast(it)
                        }
                    }
                }
            }
            is AppState.Loading<*> -> {
                with(fragment) {
                    // A null currency is passed on to the formatted string as it is.
                    binding?.accountDetails?.loadingLayout?.messageText?.text =
                        getString(R.string.creating_new_account_details, walletBalance?.currency)
                    binding?.accountDetails?.loadingLayout?.container?.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
        // This is read for every consumed state, so the fragment must be attached to an activity
        // whenever an event is handled.
        val activity = fragment.requireActivity()

        when (state) {
            is AppState.Error<*> -> {
                Timber.d("Error is ${state.response.code}")
                when (state.response.code) {
                    // On a 401 the loading overlay keeps its current visibility; only the other
                    // error codes set it to GONE.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    }
                    else -> {
                        with(fragment) {
                            binding?.accountDetails?.loadingLayout?.container?.visibility = View.GONE
                            val message = state.response.message
                            showFragmentErrorToast(message.toString())
                            Timber.d(message.toString())
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
