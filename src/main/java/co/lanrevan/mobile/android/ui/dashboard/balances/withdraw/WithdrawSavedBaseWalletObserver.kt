/*
 * Handles the wallet list state. On success it converts the wallets into balances, picks the
 * destination balance from the session's default currency, and refreshes the balance UI. Other
 * states are ignored.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import timber.log.Timber

class WithdrawSavedBaseWalletObserver(private val fragment: WithdrawSavedFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (value) {
            is AppState.Success<*> -> {
                // Stored as a fresh ArrayList.
                fragment.availableWalletBalances = ArrayList((value.response.data as List<co.lanrevan.mobile.shared.domain.model.WalletResponse>).toWalletBalanceList())
                val defaultCurrency = SessionManager().getDefaultCurrency()
                // Falls back to the first balance when none matches the default currency
                fragment.toBalance = fragment.availableWalletBalances?.firstOrNull { it.currency == defaultCurrency }
                    ?: fragment.availableWalletBalances?.firstOrNull()
                // Must follow the assignment above so the UI reads the new toBalance, which is
                // null if the list is empty.
                fragment.updateToBalanceUI()
                Timber.d(fragment.availableWalletBalances.toString())
            }
            
            else -> {}
        }
    }
}
