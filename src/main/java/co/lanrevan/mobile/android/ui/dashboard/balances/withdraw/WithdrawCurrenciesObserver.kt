/*
 * Reacts to currency-list states. A success stores the mapped currencies on WithdrawFragment and
 * only then starts the wallet fetch, so wallets load after the currencies arrive. An error with
 * code 401 raises a token-expired toast; any other error is only logged.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toCurrency
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.Currency
import app.navigation.ToastHelper.showToast
import timber.log.Timber

internal class WithdrawCurrenciesObserver(
    private val outerInstance: WithdrawFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success) {
            outerInstance.currencies = (state.response.data as List<Currency>).map { currency -> currency.toCurrency() }
            outerInstance.walletViewModel.fetchAllWallet()
        }
        // requireActivity() runs for every state, so the fragment must be attached whenever a
        // value arrives. The cast to MainActivity below assumes that host.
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

                else -> Timber.d(networkError.message)
            }
        }
    }
}
