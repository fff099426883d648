/*
 * Sets the fragment's fromBalance to the walletBalances entry whose walletId matches the chosen
 * id, then refreshes the source balance display.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawSavedSourceBalanceSelectionHandler(private val fragment: WithdrawSavedFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val id = value as String
        // An unmatched id sets fromBalance to null.
        fragment.fromBalance = fragment.walletBalances?.firstOrNull { it.walletId == id }
        fragment.updateFromBalanceUi()
    }
}
