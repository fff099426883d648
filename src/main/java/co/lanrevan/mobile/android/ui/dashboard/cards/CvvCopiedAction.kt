/*
 * Shows a success toast on the given fragment with the CVV-copied string when invoked as a
 * no-argument function.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

internal class CvvCopiedAction(private val fragment: VirtualCardDetailsFragment): Function0<Unit> {
    override fun invoke() {
        showSuccessToast(fragment, fragment.getString(R.string.cvv_copied))
    }
}
