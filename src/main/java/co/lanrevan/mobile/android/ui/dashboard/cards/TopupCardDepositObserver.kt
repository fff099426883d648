/*
 * Handles one-shot deposit results for the top-up card fragment, driving the loading overlay,
 * toasts and navigation. Loading shows the overlay. Success hides it, shows the server message or
 * a default string, and navigates up. A non-401 error hides it and shows the error message, while
 * 401 only shows a token-expiry toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.View
import androidx.navigation.fragment.findNavController
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.utils.UIEvent
import timber.log.Timber

internal class TopupCardDepositObserver(private val fragment: TopupCardFragment) : (UIEvent<AppState<*>>) -> Unit {
    override fun invoke(event: UIEvent<AppState<*>>) {
        // A null result from consume means there is nothing to handle, so the UI is left
        // untouched.
        val response = event.consume() ?: return
        if (response is AppState.Success) {
            val customResponse = response.response.data as CustomResponse
            fragment.binding?.loading?.container?.visibility = View.GONE
            // Falls back to the card_deposit_successful string when the response has no message.
            val message = customResponse.message?: fragment.getString(R.string.card_deposit_successful)
            fragment.showSuccessToast(message)
            fragment.findNavController().navigateUp()
            Timber.d(customResponse.message)
        }
        if (response is AppState.Loading) {
            fragment.binding?.loading?.container?.visibility = View.VISIBLE
        }
        val context = fragment.requireActivity()
        if (response is AppState.Error) {
            Timber.d("Error is ${response.response.code}")
            when (response.response.code) {
                // This branch does not hide the loading overlay, so the overlay stays as any
                // earlier Loading state left it.
                401 -> ToastHelper.showToast(
                    context as MainActivity,
                    "getApplication(...)",
                    "Token Expired!",
                    true
                )

                else -> {
                    fragment.binding?.loading?.container?.visibility = View.GONE
                    fragment.showFragmentErrorToast(response.response.message)
                    Timber.d("${response.response.exception?.message}")
                }

            }
        }
    }
}
