/*
 * Reacts to each state of a funds conversion request by driving the transaction summary fragment.
 * Loading shows the fragment's loading container. Success hides it, then either hands the
 * TransactionResponse to the fragment or opens the success screen. Error hides it and shows an
 * error toast unless the code is 401. All three checks run in the same call, so the fragment must
 * be attached whenever a value arrives.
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
import co.lanrevan.mobile.shared.domain.model.TransactionResponse
import timber.log.Timber

class ConvertFundsObserver(private val fragment: TransactionSummaryFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The value must be a non-null AppState; a null value throws NullPointerException here,
        // before any state is checked.
        val state = (value as AppState<*>?)!!

        if (state is AppState.Success) {
            val response =
                state.response.data as TransactionResponse
            fragment.binding?.loading?.container?.visibility = View.GONE
            // A null or empty channel hands the response to the fragment's doOnSuccess. Any other
            // value opens the success screen with the conversion strings.
            if (response.channel.isNullOrEmpty()) {
                fragment.doOnSuccess(response,)
            } else {
                fragment.findNavController().navigate(
                    TransactionSummaryFragmentDirections
                        .actionTransactionSummaryFragmentToSuccessFragment(
                            fragment.getString(R.string.conversion_successful),
                            fragment.getString(R.string.conversion_has_been_processed)
                        )
                )
            }
            Timber.d(response.toString())
        }

        // requireActivity runs for every state, not only for errors, so a value delivered while
        // the fragment is detached throws IllegalStateException.
        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is ${state.response.code}")
            // A 401 does not hide the loading view and does not show the fragment's error toast;
            // it casts the host activity to MainActivity and shows the token-expired toast through
            // the application instead.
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
