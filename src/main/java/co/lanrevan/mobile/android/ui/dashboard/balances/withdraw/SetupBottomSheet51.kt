/*
 * A callback object that takes no arguments and does nothing when invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

internal object SetupBottomSheet51 : () -> Unit {
    override fun invoke() {
    }
}
