package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class SetUpClickListener17(val fragment: WithdrawFragment) : () -> Unit {

    override fun invoke() {

        // Resolves for every destination currency, unlike SetUpClickListener16.
        fragment.resolveAccount()

    }
}
