/*
 * Stores the bank picked in the sheet as selectedBank, which is null when the id is not in banks,
 * and refreshes the bank selection.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

internal class DepositBankSelectedListener(private val fragment: DepositFragment) :
    (String) -> Unit {
    override fun invoke(bankId: String) {
        fragment.selectedBank = fragment.banks.firstOrNull { it.id == bankId }
        fragment.updateBankSelection()
    }
}
