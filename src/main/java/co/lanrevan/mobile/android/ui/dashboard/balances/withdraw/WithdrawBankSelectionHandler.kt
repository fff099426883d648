/*
 * Selection callback that finds the supported bank with the given id (null if there is none) and
 * passes it to updateSupportedPayoutBank.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawBankSelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(bankId: String) {
        fragment.selectedBank = fragment.supportedBanks?.find { it.id == bankId }
        fragment.updateSupportedPayoutBank(fragment.selectedBank) } }
