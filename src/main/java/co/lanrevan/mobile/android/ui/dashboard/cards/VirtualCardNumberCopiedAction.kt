package co.lanrevan.mobile.android.ui.dashboard.cards

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

/**
 * Callback showing the card-number-copied success toast through the fragment's resources.
 */
internal class VirtualCardNumberCopiedAction(private val fragment: VirtualCardDetailsFragment): Function0<Unit> {
    override fun invoke() {
        showSuccessToast(fragment, fragment.getString(R.string.card_number_copied))
    }
}
