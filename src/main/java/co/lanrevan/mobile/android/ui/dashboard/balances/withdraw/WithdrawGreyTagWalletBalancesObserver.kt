/*
 * Reacts to each wallet-balance state. A success stores the converted balances, picks the selected
 * balance, shows the container and calls updateFromBalanceUI, then starts four further loads: bank
 * list, withdrawal methods, supported currencies and supported banks. Those loads are started here
 * only after a success. Loading hides the container, a non-401 error hides it and logs the error,
 * and a 401 logs the session out.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.View

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.cache.SessionManager

import session.SessionExpiry

import timber.log.Timber

internal class WithdrawGreyTagWalletBalancesObserver(private val fragment: WithdrawGreyTagFragment) : (AppState<*>) -> Unit {
    override fun invoke(state: AppState<*>) {
        if (state is AppState.Success<*>) {
            // The data is read as a list of WalletResponse and converted with toWalletBalanceList
            // before any selection is made.
            fragment.walletBalances = (state.response.data as List<WalletResponse>).toWalletBalanceList()
            // An empty or null balance list leaves the selection null.
            val defaultCurrency = SessionManager().getDefaultCurrency()
            // Prefer the balance in the saved default currency, else the first one
            fragment.selectedWalletBalance = fragment.walletBalances?.find { balance -> balance.currency == defaultCurrency }
                ?: fragment.walletBalances?.firstOrNull()
            fragment.binding?.container?.visibility = View.VISIBLE
            // Runs after the selection is set. For example, with balances in USD and EUR and a
            // saved default of EUR, EUR is shown; with a default of GBP, the selection falls back
            // to USD.
            fragment.updateFromBalanceUI()
            fragment.mAccountViewModel.getUserBankList()
            fragment.transactionViewModel.getWithdrawalMethods()
            fragment.mSupportedCurrenciesViewModel.loadSupportedCurrencies()
            fragment.transactionViewModel.getSupportedBanks()
        }
        if (state is AppState.Loading<*>) {
            fragment.binding?.container?.visibility = View.GONE
        }
        val activity = fragment.requireActivity()
        if (state is AppState.Error<*>) {
            val error = state.response
            Timber.d("Error is ${error.code}")
            if (error.code != 401) {
                fragment.binding?.container?.visibility = View.GONE
                Timber.d("WithdrawFragment: %s", error.exception?.message.toString())
            } else {
                // Unauthorized: the session token is no longer valid
                SessionExpiry.logOut(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
            }
        }
    }
}
