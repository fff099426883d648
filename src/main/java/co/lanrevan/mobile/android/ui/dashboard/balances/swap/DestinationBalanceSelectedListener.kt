package co.lanrevan.mobile.android.ui.dashboard.balances.swap

internal class DestinationBalanceSelectedListener(private val swapFragment: SwapFragment): (String) -> Unit {
    override fun invoke(walletId: String) {
        // Null when no balance has this walletId.
        swapFragment.destinationBalance = swapFragment.walletBalances?.firstOrNull { it.walletId == walletId }
        // Source and destination must differ, so fall back to the first other balance
        if (swapFragment.destinationBalance == swapFragment.sourceBalance) {
            // With a single balance the other side is left null. minus removes only the first
            // element equal to the destination.
            swapFragment.sourceBalance = (swapFragment.walletBalances?.minus(swapFragment.destinationBalance))?.firstOrNull()
            swapFragment.updateSourceBalanceUI()
        }
        swapFragment.updateDestinationBalanceUI()
    }
}
