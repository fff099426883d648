/*
 * Shows a success toast on the given fragment with the card-name-copied string when invoked as a
 * no-argument function.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

internal class CardNameCopiedAction(private val fragment: VirtualCardDetailsFragment): Function0<Unit> {
    override fun invoke() {
        showSuccessToast(fragment, fragment.getString(R.string.card_name_copied))
    }
}
