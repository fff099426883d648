/*
 * Sets the source balance to the wallet balance with the given walletId, or null if none matches,
 * then refreshes the balance UI.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawSourceBalanceSelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(walletId: String) {
        fragment.sourceBalance = fragment.walletBalances?.find { it.walletId == walletId }
        fragment.updateBalanceUi() } }
