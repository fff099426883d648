/*
 * Handles two buttons on the gift card list. BACK_BTN navigates up, and every other code,
 * CLOSE_BTN included, clears the search field's text; nothing happens if the binding or the field
 * is null.
 */
package payments.airtime.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.payments.ViewAllGiftCardFragment

class ViewAllGiftCardClickListener(
    private val fragment: ViewAllGiftCardFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            BACK_BTN -> fragment.findNavController().navigateUp()
            else -> fragment.binding?.searchView?.text?.clear()
        }
    }

    companion object {
        const val BACK_BTN = 0
        const val CLOSE_BTN = 1
    }
}
