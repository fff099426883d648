/*
 * Shows a success toast on the held fragment when invoked. The sort_code_copied string is looked
 * up at call time, so the fragment must still be attached.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

internal class CopySortCodeAction(
    private val fragment: ReusableAccountDetailsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSuccessToast(fragment.getString(R.string.sort_code_copied))
    }
}
