/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

object WithdrawSavedFragmentSetupBottomSheet51 : () -> Unit {
    override fun invoke() {
    }
}
