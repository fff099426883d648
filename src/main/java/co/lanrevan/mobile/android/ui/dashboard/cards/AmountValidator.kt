/*
 * Checks an amount string. It counts as valid only if it is non-empty and validateRequiredField on
 * the card input, given the divider and title views, returns true. The only effect is a debug log.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

internal class AmountValidator(private val fragment: TopupCardFragment) : (String) -> Unit {
    override fun invoke(amountValue: String) {
        val isGoodValue = amountValue.isNotEmpty() && fragment.binding?.cardInput?.validateRequiredField(
            fragment.binding?.cardDivider!!,
            fragment.binding?.title!!
        ) == true
        if (isGoodValue) {
            Timber.d("Valid amountValue $amountValue")
        }
    }
}
