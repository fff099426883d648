package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.utils.extension.copyToClipboard

/**
 * action selects which bound view's text goes to the clipboard; codes outside 0 to 5 fall through
 * to copying deleteText.
 */
class VirtualCardDetailsClickListener(
    private val fragment: VirtualCardDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    companion object {
        private const val BACK = 0
        private const val EXPIRY = 1
        private const val CVV = 2
        private const val LIMIT = 3
        private const val CURRENCY = 4
        private const val NAME = 5
    }

    /**
     * Text is read from the binding at click time, so the copy matches what the view shows then,
     * not when the listener was built.
     */
    override fun onClick(view: View) {
        when (action) {
            BACK -> {
                fragment.findNavController().s()
            }
            EXPIRY -> {
                // A missing binding or view still copies "null", as String.valueOf does
                fragment.copyToClipboard(fragment.binding?.expiryText?.text.toString()) { message ->
                    fragment.showCardCopiedNotification(message)
                }
            }
            CVV -> {
                fragment.copyToClipboard(fragment.binding?.lockText?.text.toString()) { message ->
                    fragment.showCardCopiedNotification(message)
                }
            }
            LIMIT -> {
                fragment.copyToClipboard(fragment.binding?.limitText?.text.toString()) { message ->
                    fragment.showCardCopiedNotification(message)
                }
            }
            CURRENCY -> {
                fragment.copyToClipboard(fragment.binding?.editText?.text.toString()) { message ->
                    fragment.showCardCopiedNotification(message)
                }
            }
            NAME -> {
                fragment.copyToClipboard(fragment.binding?.cardTitle?.text.toString()) { message ->
                    fragment.showCardCopiedNotification(message)
                }
            }
            else -> {
                // Reached by any code not listed above, including negative values.
                fragment.copyToClipboard(fragment.binding?.deleteText?.text.toString()) { message ->
                    fragment.showCardCopiedNotification(message)
                }
            }
        }
    }
}
