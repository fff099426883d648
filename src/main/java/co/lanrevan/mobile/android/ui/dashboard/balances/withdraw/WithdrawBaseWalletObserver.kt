/*
 * Handles each wallet-list state pushed to it. Only a success does anything: it turns the wallets
 * into WithdrawFragment's pendingBalances, picks the destination balance from them, and asks the
 * fragment to redraw its target balance. Loading and error states are ignored.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import timber.log.Timber

class WithdrawBaseWalletObserver(private val outerInstance: WithdrawFragment) :
    Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success) {
            outerInstance.pendingBalances =
                (state.response.data as List<WalletResponse>).toWalletBalanceList()
                    .toMutableList()
            val defaultCurrency = SessionManager().getDefaultCurrency()
            // A balance in the default currency wins, otherwise the first entry is used. With
            // [EUR, USD] and default USD it picks USD; with default GBP it picks EUR. An empty
            // list leaves null.
            outerInstance.destinationBalance =
                outerInstance.pendingBalances?.firstOrNull { balance ->
                    balance.currency == defaultCurrency
                } ?: outerInstance.pendingBalances?.firstOrNull()
            outerInstance.updateToBalanceUI()

            Timber.d("${outerInstance.pendingBalances}")
        }
    }
}
