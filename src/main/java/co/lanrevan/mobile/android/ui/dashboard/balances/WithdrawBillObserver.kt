/*
 * Turns each state of a bill withdrawal request into changes on TransactionSummaryFragment.
 * Success converts the transaction in the WithdrawalResponse, records a send event through the
 * fragment's segment, then opens the withdrawal success screen with a title, a message and the
 * transaction data. Errors other than 401 hide the loading overlay and show the server message,
 * while 401 only shows a "Token Expired!" toast. Loading shows the overlay again.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.TransactionData
import co.lanrevan.mobile.android.model.toTransactionData
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.showToast
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.WithdrawalResponse
import timber.log.Timber

/**
 * Handles the bill payment result. Each emission must be a non-null AppState or the cast fails.
 */
class WithdrawBillObserver(private val fragment: TransactionSummaryFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val state = (value as AppState<*>?)!!

        if (state is AppState.Success) {
            val response =
                state.response.data as WithdrawalResponse
            // This stays null when the response has no transaction; the success screen then gets an empty one.
            val transactionData = response.transaction?.toTransactionData()
            fragment.binding?.loading?.container?.visibility = View.GONE


            // Tracking uses the fragment's currentTransactionData, not the response, and runs
            // before navigation. A missing transaction therefore still records the withdrawal.
            fragment.segment.trackSendSubmitted(
                currency = fragment.currentTransactionData.fromAbbr,
                amount = fragment.currentTransactionData.fromAmount.toString(),
                network = fragment.currentTransactionData.network,
                destination = fragment.currentTransactionData.toAbbr
            )
            // The title and message are read from string resources when this runs, so they follow
            // the current locale.
            fragment.findNavController().navigate(
                TransactionSummaryFragmentDirections
                    .actionTransactionSummaryFragmentToWithdrawSuccessFragment(
                        fragment.getString(R.string.withdraw_successful),
                        fragment.getString(R.string.withdraw_processed),
                        transactionData ?: TransactionData()
                    ),
            )

            Timber.d(response.toString())
        }

        // requireActivity is called for every state, so it throws when the fragment is detached,
        // even on Success or Loading.
        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is ${state.response.code}")
            // Only the non-401 path hides the overlay; with 401 it keeps whatever visibility it
            // had and only the expiry toast appears.
            if (state.response.code != 401) {
                fragment.binding?.loading?.container?.visibility = View.GONE
                Timber.d(state.response.exception?.message)
                fragment.showFragmentErrorToast(state.response.message.toString())
            }
            else {
                (activity as MainActivity).getApplication().showToast("Token Expired!", true)
            }

        }

        // With no matching branch, such as another AppState type, nothing on screen changes.
        if (state is AppState.Loading) {
            fragment.binding?.loading?.container?.visibility = View.VISIBLE
        }
    }
}
