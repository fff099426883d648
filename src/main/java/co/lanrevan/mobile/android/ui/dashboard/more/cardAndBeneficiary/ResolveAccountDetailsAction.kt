/*
 * A callback that starts account-name resolution only when the selected wallet's currency is NGN,
 * and otherwise does nothing.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

class ResolveAccountDetailsAction(
    private val fragment: AddBeneficiary
) : () -> Unit {

    override fun invoke() {
        if (fragment.walletBalance?.currency == "NGN") {
            fragment.resolveAccountDetails()
        }
    }
}
