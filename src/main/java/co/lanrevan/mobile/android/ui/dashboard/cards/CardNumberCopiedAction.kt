/*
 * When invoked, shows the card-number-copied success toast through the CardFragment it was given.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

internal class CardNumberCopiedAction(
    private val fragment: CardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showSuccessToast(
            fragment.getString(R.string.card_number_copied)
        )
    }
}
