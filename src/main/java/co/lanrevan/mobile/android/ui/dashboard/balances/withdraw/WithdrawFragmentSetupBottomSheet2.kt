package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawFragmentSetupBottomSheet2(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(p: String) {
        // Matches on walletId; a null list or no match clears sourceBalance.
        fragment.sourceBalance = fragment.walletBalances?.find { it.walletId == p }
        fragment.updateBalanceUi() } }
