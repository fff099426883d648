package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawResolveAccountAction(val fragment: WithdrawFragment) : () -> Unit {

    override fun invoke() {

        // Resolves for every destination currency, unlike WithdrawResolveNgnAccountAction.
        fragment.resolveAccount()

    }
}
