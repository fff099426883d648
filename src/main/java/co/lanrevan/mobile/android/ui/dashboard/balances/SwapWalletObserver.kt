/*
 * Turns each state of a wallet swap request into changes on TransactionSummaryFragment. Success
 * hides the loading overlay and opens the success screen with the swap title and message from
 * string resources; the CustomResponse is only logged. Error hides the overlay and toasts the
 * server message unless the code is 401, which gives only a "Token Expired!" toast. Loading shows
 * the overlay.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.showToast
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import timber.log.Timber

class SwapWalletObserver(private val fragment: TransactionSummaryFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null value throws at the !!, and a value that is not an AppState throws at the cast.
        val state = (value as AppState<*>?)!!

        if (state is AppState.Success) {
            val response =
                state.response.data as CustomResponse
            fragment.binding?.loading?.container?.visibility = View.GONE

            // Nothing from the response reaches the next screen; both texts come from resources,
            // so any successful swap shows the same screen.
            fragment.findNavController().navigate(
                TransactionSummaryFragmentDirections
                    .actionTransactionSummaryFragmentToSuccessFragment(
                        fragment.getString(R.string.swap_successful),
                        fragment.getString(R.string.swap_processed)
                    ),
            )
            Timber.d(response.toString())
        }

        // Evaluated for every state, so it throws if the fragment is detached, whatever the state.
        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is ${state.response.code}")
            // On 401 the overlay visibility is left unchanged and no error toast is shown; only
            // the expiry toast appears.
            if (state.response.code != 401) {
                fragment.binding?.loading?.container?.visibility = View.GONE
                fragment.showFragmentErrorToast(state.response.message.toString())
                Timber.d(state.response.exception?.message.toString())
            }
            else {
                (activity as MainActivity).getApplication().showToast("Token Expired!", true)
            }

        }

        if (state is AppState.Loading) {

            fragment.binding?.loading?.container?.visibility = View.VISIBLE
        }
    }
}
