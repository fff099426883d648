package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawRecipientTypeSelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(p: String) {
        // An unmatched id sets recipientType to null before the refresh.
        fragment.recipientType = fragment.recipientTypes.find { it.id == p }
        fragment.updateRecipientTypeUi() } }
