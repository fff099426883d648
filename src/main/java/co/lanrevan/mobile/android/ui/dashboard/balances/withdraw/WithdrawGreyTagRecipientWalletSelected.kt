/*
 * Handles a recipient wallet chosen by its title. It stores the matching wallet on the fragment,
 * then re-filters the deposit methods and refreshes the selected-balance UI.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

internal class WithdrawGreyTagRecipientWalletSelected(
    private val fragment: WithdrawGreyTagFragment
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        // The selection becomes null when the list is null or no title matches; with duplicate
        // titles, the first match wins.
        fragment.selectedMiniBalance = fragment.recipientWalletList?.firstOrNull { it.title == selectedValue }
        fragment.filterDepositMethods()
        fragment.updateSelectedMiniBalanceUI()
    }
}
