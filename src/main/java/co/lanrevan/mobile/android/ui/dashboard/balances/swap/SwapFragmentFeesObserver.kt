/*
 * Handles the fee result for SwapFragment. On success it passes the fees to updateFees and enables
 * the swap button. A 401 error only shows the token-expired toast; any other error clears the
 * amount, disables the button and shows the message.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import timber.log.Timber

class SwapFragmentFeesObserver(private val swapFragment: SwapFragment) : (AppState<*>) -> Unit {

    override fun invoke(appState: AppState<*>) {
        if (appState is AppState.Success<*>) {
            val response = appState.response.data as FeeResponse
            
            swapFragment.updateFees(response)

            // binding is nullable, so after the view is destroyed the fees are still recorded but
            // no button is touched.
            swapFragment.binding?.let {
                it.swapButton.isEnabled = true
            }
        }

        val activity = swapFragment.requireActivity()

        if (appState is AppState.Error<*>) {
            val errorResponse = appState.response
            Timber.e("Error is ${errorResponse.code}")

            if (errorResponse.code == 401) {
                // The api token has expired
                ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
            } else {
                // Only non-401 errors reset the amount and the button; a 401 leaves both as they
                // were.
                swapFragment.binding?.let { it.amountInput.setText("") }
                swapFragment.binding?.swapButton?.isEnabled = false
                swapFragment.showFragmentErrorToast(errorResponse.message)
                Timber.e(errorResponse.exception?.message.toString())
            }
        }
    }
}
