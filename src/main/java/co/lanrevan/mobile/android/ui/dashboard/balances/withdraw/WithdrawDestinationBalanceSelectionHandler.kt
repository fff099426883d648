/*
 * Selection callback that makes the pending balance with the given walletId the destination, then
 * refreshes deposit methods, destination UI and country spinner, and resets the payout bank by
 * passing null.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawDestinationBalanceSelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(walletId: String) {
        fragment.destinationBalance = fragment.pendingBalances?.find { it.walletId == walletId }
        fragment.updateDepositMethods()
        fragment.updateToBalanceUI()
        fragment.updateCountrySpinner()
        fragment.updateSupportedPayoutBank(null) } }
