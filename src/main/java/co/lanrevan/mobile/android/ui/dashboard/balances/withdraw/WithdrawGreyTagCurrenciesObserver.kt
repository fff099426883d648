/*
 * Turns each currency-list state into fragment updates. A success stores the shared Currency
 * models on the fragment after mapping each one with toCurrency, then starts the wallet fetch, so
 * balances load only after currencies are in place. An error logs its code, and a 401 logs the
 * session out through SessionExpiry.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toCurrency
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.Currency

import session.SessionExpiry

import timber.log.Timber

internal class WithdrawGreyTagCurrenciesObserver(private val fragment: WithdrawGreyTagFragment) : (AppState<*>) -> Unit {
    override fun invoke(state: AppState<*>) {
        if (state is AppState.Success<*>) {
            fragment.currencies = (state.response.data as List<Currency>).map { currency -> currency.toCurrency() }
            fragment.mWalletViewModel.fetchAllWallet()
        }
        val activity = fragment.requireActivity()
        if (state is AppState.Error<*>) {
            val error = state.response
            Timber.d("Error is ${error.code}")
            // Any other error code is only logged; the screen stays as it is.
            if (error.code != 401) {
                Timber.d(error.message)
            } else {
                // Unauthorized: the session token is no longer valid
                SessionExpiry.logOut(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
            }
        }
    }
}
