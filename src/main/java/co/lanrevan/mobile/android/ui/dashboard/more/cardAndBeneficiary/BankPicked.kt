/*
 * Stores the supported bank whose id matches the picked id, or null when none does, and redraws
 * the bank view with it.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

internal class BankPicked(
    private val beneficiary: AddBeneficiary
) : (String) -> Unit {
    override fun invoke(id: String) {
        with(beneficiary) {
            selectedBank = supportedBanks.find { it.id == id }
            updateBankView(selectedBank)
        }
    }
}
