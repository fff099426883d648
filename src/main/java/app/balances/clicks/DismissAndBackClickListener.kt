/*
 * Closes a dialog shown over the add-balance screen and then leaves that screen; both type
 * branches do the same thing.
 */
package app.balances.clicks

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.balances.AddBalanceFragment

class DismissAndBackClickListener(
    private val dialog: Dialog,
    private val fragment: AddBalanceFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The dialog is dismissed before popping, while its host fragment is still on the
                // back stack.
                dialog.dismiss()
                fragment.findNavController().popBackStack()
            }

            else -> {
                dialog.dismiss()
                fragment.findNavController().popBackStack()
            }
        }
    }
}
