/*
 * Turns each state of a payment-link request into changes on TransactionSummaryFragment. Success
 * hides the loading overlay and opens the card payment screen with the link from the
 * FlutterwaveResponse. Error hides the overlay and shows the server message, except code 401,
 * which only shows a "Token Expired!" toast. Loading shows the overlay.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.showToast
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FlutterwaveResponse
import timber.log.Timber

class PaymentLinkObserver(private val fragment: TransactionSummaryFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null emission fails the !!, and any other type fails the cast, so both throw instead
        // of being skipped.
        val state = (value as AppState<*>?)!!

        if (state is AppState.Success) {
            val response =
                state.response.data as FlutterwaveResponse
            fragment.binding?.loading?.container?.visibility = View.GONE
            // The !! throws when the response has no link data or no link.
            fragment.findNavController().navigate(
                TransactionSummaryFragmentDirections
                    .actionTransactionSummaryFragmentToCardPaymentFragment(
                        response.linkData?.link!!
                    )
            )
            Timber.d(response.toString())
        }

        // This runs for every state, so requireActivity throws if the fragment is detached, even
        // on Success or Loading.
        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is ${state.response.code}")
            if (state.response.code != 401) {
                fragment.binding?.loading?.container?.visibility = View.GONE
                Timber.d(state.response.exception?.message.toString())
                fragment.showFragmentErrorToast(state.response.message.toString())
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
