/*
 * Runs the screen's getAccountDetails, so the account lookup can be passed around as a plain
 * no-argument callback.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

internal class ResolveAccountAction(
    private val beneficiary: AddBeneficiary
) : () -> Unit {
    override fun invoke() {
        with(beneficiary) {
            getAccountDetails()
        }
    }
}
