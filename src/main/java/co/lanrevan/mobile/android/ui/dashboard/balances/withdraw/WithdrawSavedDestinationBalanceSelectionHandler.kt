/*
 * Applies a picked destination wallet id and then refreshes the dependent parts of the fragment.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawSavedDestinationBalanceSelectionHandler(private val fragment: WithdrawSavedFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Throws if value is null or not a String.
        val id = value as String
        // Becomes null when no walletId matches.
        fragment.toBalance = fragment.availableWalletBalances?.firstOrNull { it.walletId == id }
        fragment.updateDepositMethods()
        fragment.updateToBalanceUI()
        fragment.selectBeneficiary(null)
    }
}
