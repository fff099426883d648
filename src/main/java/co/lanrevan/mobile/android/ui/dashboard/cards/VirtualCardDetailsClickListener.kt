/*
 * Handles taps on the virtual card details screen. Code 0 navigates up, and every other code
 * copies the current text of one bound view, then runs the matching copied action from the copy
 * callback. The text is read from fragment.binding at click time, so it reflects whatever the view
 * shows at that moment.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.utils.extension.copyToClipboard

/**
 * action selects which bound view's text goes to the clipboard; codes outside 0 to 5 fall through
 * to copying the zip code.
 */
class VirtualCardDetailsClickListener(
    private val fragment: VirtualCardDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Values 0 to 5 map one to one onto the when branches below, and the else slot already belongs
     * to the zip code, so a new copyable field needs its own constant and branch.
     */
    companion object {
        private const val BACK = 0
        private const val NAME = 1
        private const val NUMBER = 2
        private const val CVV = 3
        private const val EXPIRY = 4
        private const val ADDRESS = 5
    }

    override fun onClick(view: View) {
        when (action) {
            BACK -> {
                // navigateUp leaves the details destination without touching the clipboard.
                fragment.findNavController().navigateUp()
            }
            EXPIRY -> {
                // A missing binding or view still copies "null", as String.valueOf does
                fragment.copyToClipboard(fragment.binding?.expiryDateValue?.text.toString()) {
                    ExpiryDateCopiedAction(fragment).invoke()
                }
            }
            CVV -> {
                // The CVV is copied exactly as the view displays it, so masked display text would
                // be copied masked.
                fragment.copyToClipboard(fragment.binding?.cvvValue?.text.toString()) {
                    CvvCopiedAction(fragment).invoke()
                }
            }
            NUMBER -> {
                fragment.copyToClipboard(fragment.binding?.cardNumberValue?.text.toString()) {
                    VirtualCardNumberCopiedAction(fragment).invoke()
                }
            }
            ADDRESS -> {
                fragment.copyToClipboard(fragment.binding?.addressValue?.text.toString()) {
                    BillingAddressCopiedAction(fragment).invoke()
                }
            }
            NAME -> {
                fragment.copyToClipboard(fragment.binding?.cardNameValue?.text.toString()) {
                    CardNameCopiedAction(fragment).invoke()
                }
            }
            else -> {
                // No named constant leads here, so this fallback is the only route to
                // ZipCodeCopiedAction.
                fragment.copyToClipboard(fragment.binding?.zipCodeValue?.text.toString()) {
                    ZipCodeCopiedAction(fragment).invoke()
                }
            }
        }
    }
}
