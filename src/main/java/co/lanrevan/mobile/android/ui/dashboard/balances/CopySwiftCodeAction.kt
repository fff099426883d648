/*
 * Shows a success toast on the held fragment when invoked. The swift_code_copied string is looked
 * up at call time, so the fragment must still be attached.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

internal class CopySwiftCodeAction(
    private val fragment: ReusableAccountDetailsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSuccessToast(fragment.getString(R.string.swift_code_copied))
    }
}
