/*
 * Shows a success toast with the fixed text "Account name copied" on the held fragment each time
 * this no-argument callback runs.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.utils.showSuccessToast

internal class CopyAccountNameAction(
    private val fragment: ReusableAccountDetailsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSuccessToast("Account name copied")
    }
}
