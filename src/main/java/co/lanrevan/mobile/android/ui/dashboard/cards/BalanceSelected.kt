/*
 * Stores the balance whose walletId matches the picked id, or null when none matches, then
 * refreshes the balance UI.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

internal class BalanceSelected(private val fragment: TopupCardFragment) : (String) -> Unit {
    override fun invoke(walletId: String) {

        fragment.selectedBalance = fragment.walletBalances?.find { it.walletId == walletId }
        fragment.updateFromBalanceUI()
    }
}
