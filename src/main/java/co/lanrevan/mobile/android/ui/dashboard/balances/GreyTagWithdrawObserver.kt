/*
 * Reacts to each state of a withdrawal request for the transaction summary fragment, and drives
 * that fragment's loading overlay, analytics, navigation and toasts. On success it hides the
 * overlay and reports the send using the summary's currency, amount, network and username. It then
 * navigates to the success screen with a title, a formatted message and the returned transaction.
 * Loading shows the overlay. An error with code 401 logs the user out through SessionExpiry; any
 * other error hides the overlay, logs the exception message and shows the response message as a
 * toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.TransactionData
import co.lanrevan.mobile.android.model.toTransactionData
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.WithdrawalResponse
import session.SessionExpiry
import timber.log.Timber

internal class GreyTagWithdrawObserver(
	private val fragment: TransactionSummaryFragment
) : (AppState<WithdrawalResponse>) -> Unit {

	override fun invoke(state: AppState<WithdrawalResponse>) {
		with(fragment) {
			if (state is AppState.Success) {
				val transactionResponse = state.response.data
				val transactionData =
					transactionResponse.transaction?.toTransactionData()
				val txData = currentTransactionData
				binding?.loading?.container?.visibility = View.GONE

				// The tracking call sends the summary's values, not the response's.
				segment.trackSendSubmitted(txData.fromAbbr, txData.fromAmount.toString(), txData.network, txData.username)
				// When the response carries no transaction, a default TransactionData is passed so
				// the success screen still receives one.
				findNavController().navigateSafely(
					TransactionSummaryFragmentDirections.actionTransactionSummaryFragmentToWithdrawSuccessFragment(
						getString(R.string.p2p_successful),
						getString(
							R.string.successfully_sent_placeholder,
							txData.fromAmount?.formatMoney(
								currency = txData.fromSymbol
							),
							txData.username.toString()
						),
						transactionData ?: TransactionData()
					)
				)
				Timber.d(transactionResponse.toString())
			}
			// The activity is required for every state, not only for errors
			val activity = requireActivity()
			when (state) {
				is AppState.Loading -> binding?.loading?.container?.visibility = View.VISIBLE
				is AppState.Error -> {
					Timber.d("Error is ${state.response.code}")
					when (state.response.code) {
						// This branch leaves the loading overlay as it is.
						401 -> {
							SessionExpiry.logOut(
								activity as MainActivity,
								activity.application,
								"Token Expired!",
								true
							)
						}
						else -> {
							binding?.loading?.container?.visibility = View.GONE
							Timber.d(state.response.exception?.message)
							showFragmentErrorToast(
								state.response.message.toString()
							)
						}
					}
				}
				else -> {}
			}
		}
	}
}
