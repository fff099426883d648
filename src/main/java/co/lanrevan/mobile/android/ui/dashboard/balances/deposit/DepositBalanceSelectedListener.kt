/*
 * Applies a wallet picked in the balance sheet by storing it as walletBalance, then redraws the
 * balance view and refreshes the content.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

internal class DepositBalanceSelectedListener(private val fragment: DepositFragment) :
    (String) -> Unit {
    override fun invoke(walletId: String) {
        fragment.walletBalance = fragment.walletBalances?.firstOrNull { it.walletId == walletId }
        fragment.updateBalanceUI()
        fragment.refreshContent()
    }
}
