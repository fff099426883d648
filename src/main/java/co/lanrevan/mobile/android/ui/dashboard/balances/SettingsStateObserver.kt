/*
 * Handles a one-shot settings event for the transaction summary fragment; when consume() returns
 * null, nothing runs. On success, a login flag of exactly true starts withdrawal MFA generation,
 * while false or null shows the action toast. A 401 error logs the user out through SessionExpiry;
 * any other error is only logged.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SettingsResponse
import co.lanrevan.mobile.shared.utils.UIEvent
import session.SessionExpiry
import timber.log.Timber

internal class SettingsStateObserver(
	private val fragment: TransactionSummaryFragment
) : (UIEvent<AppState<SettingsResponse>>) -> Unit {

	override fun invoke(event: UIEvent<AppState<SettingsResponse>>) {
		with(fragment) {
			event.consume()?.let {
				if (it is AppState.Success) {
					if (it.response.data.login == true) {
						transactionViewModel.generateWithdrawMFA()
					} else
						showActionToast()
				}
				// The activity is required for every state, not only for errors
				val activity = requireActivity()
				if (it is AppState.Error) {
					Timber.d("Error is ${it.response.code}")
					when (it.response.code) {
						401 -> {
							SessionExpiry.logOut(
								activity as MainActivity,
								activity.application,
								"Token Expired!",
								true
							)
						}
						else -> Timber.tag("MainActivity").d(it.response.message.toString())

					}

				}
			}
		}

	}
}
