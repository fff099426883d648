package co.lanrevan.mobile.android.ui.dashboard.balances.swap

internal class SourceBalanceSelectedListener(private val swapFragment: SwapFragment): (String) -> Unit {
    override fun invoke(walletId: String) {
        // Null when no balance has this walletId.
        swapFragment.sourceBalance = swapFragment.walletBalances?.firstOrNull { it.walletId == walletId }
        // Source and destination must differ, so fall back to the first other balance
        if (swapFragment.sourceBalance == swapFragment.destinationBalance) {
            // With a single balance the other side is left null. minus removes only the first
            // element equal to the source.
            swapFragment.destinationBalance = (swapFragment.walletBalances?.minus(swapFragment.sourceBalance))?.firstOrNull()
            swapFragment.updateDestinationBalanceUI()
        }
        swapFragment.updateSourceBalanceUI()
    }
}
