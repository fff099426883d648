/*
 * Handles supported-bank states. A success stores the list, which may be null, on
 * WithdrawFragment, calls updateSupportedPayoutBank with null and logs the raw data. A 401 error
 * raises a token-expired toast. Other errors are only logged, leaving supportedBanks and the UI as
 * they were.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SupportedBank
import app.navigation.ToastHelper.showToast
import timber.log.Timber

internal class WithdrawSupportedBanksObserver(private val outerInstance: WithdrawFragment) :
    Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success) {
            outerInstance.supportedBanks = state.response.data as List<SupportedBank>?
            outerInstance.updateSupportedPayoutBank(null)
            Timber.d(
                "WithdrawFragment",
                state.response.data.toString()
            )
        }
        // This runs for every state, Loading included, so the fragment must be attached whenever
        // any value arrives.
        val context = outerInstance.requireActivity()
        if (state is AppState.Error) {
            val networkError = state.response
            Timber.d("Error is ${networkError.code}")
            when (networkError.code) {
                401 -> {
                    showToast(
                        context as MainActivity, context.application, "Token Expired!", true
                    )
                }

                else -> {
                    Timber.d("WithdrawFragment: %s", networkError.exception?.message.toString())
                }
            }
        }
    }
}
