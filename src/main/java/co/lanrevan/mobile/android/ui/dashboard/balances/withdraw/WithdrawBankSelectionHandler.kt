package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawBankSelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(p: String) {
        // No recordId match stores null and hands that null to updateSupportedBanks.
        fragment.selectedBank = fragment.supportedBanks?.find { it.id == p }
        fragment.updateSupportedPayoutBank(fragment.selectedBank) } }
