/*
 * Handles the multi-factor step of a withdrawal on TransactionSummaryFragment. Each emission comes
 * wrapped in a UIEvent, and only its consumed AppState is acted on. Success hides the loading
 * overlay, stores the confirmation token from the LoginResponse on the fragment and opens the
 * two-factor confirmation screen for the returned MFA type. Errors other than 401 hide the overlay
 * and show the server message; 401 only toasts "Token Expired!"; Loading shows the overlay.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.showToast
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.utils.UIEvent
import timber.log.Timber

class WithdrawMfaObserver(private val fragment: TransactionSummaryFragment) : Function1<UIEvent<AppState<*>>?, Unit> {

    override fun invoke(event: UIEvent<AppState<*>>?) {
        // A null event throws at the !!, while a null from consume ends the call with no change on
        // screen.
        val state = event!!.consume() ?: return

        if (state is AppState.Success) {
            val response =
                state.response.data as LoginResponse
            fragment.binding?.loading?.container?.visibility = View.GONE
            // The token is set on the fragment before navigating away.
            fragment.confirmationToken = response.confirmationToken
            fragment.findNavController().navigate(
                TransactionSummaryFragmentDirections
                    .actionTransactionSummaryFragmentToWithdrawConfirmTwofaFragment(
                        response.mfaType!!
                    ),
            )
        }

        // This runs for every consumed state, so it throws if the fragment is detached.
        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is ${state.response.code}")
            if (state.response.code != 401) {
                fragment.binding?.loading?.container?.visibility = View.GONE
                Timber.d(state.response.exception?.message)
                fragment.showFragmentErrorToast(state.response.message.toString())
            } else {
                (activity as MainActivity).getApplication().showToast("Token Expired!", true)
            }
        }

        if (state is AppState.Loading) {

            fragment.binding?.loading?.container?.visibility = View.VISIBLE
        }
    }
}
