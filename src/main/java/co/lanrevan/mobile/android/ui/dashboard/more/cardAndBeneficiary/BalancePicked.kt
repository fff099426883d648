/*
 * Handles a balance picked from the sheet. It stores the wallet whose id matches, or null, then
 * refreshes the balance and withdrawal-method views and clears the bank view.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

internal class BalancePicked(
    private val beneficiary: AddBeneficiary
) : (String) -> Unit {
    override fun invoke(id: String) {
        with(beneficiary) {
            walletBalance = walletBalances?.find { it.walletId == id }
            refreshBalanceView()
            updateWithdrawalMethods()
            updateBankView(
                null
            )
        }
    }
}
