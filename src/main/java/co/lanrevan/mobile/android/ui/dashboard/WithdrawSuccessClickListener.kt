/*
 * One listener class serves three views on the withdraw success screen, told apart by an index
 * given at construction. Indexes 0 and 1 copy the shown action label or date text to the
 * clipboard, each with a callback the fragment builds. Any other index opens the receipt-type
 * bottom sheet.
 */
package co.lanrevan.mobile.android.ui.dashboard

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.copyToClipboard

class WithdrawSuccessClickListener(
    private val fragment: WithdrawSuccessFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // When binding or the view is null, the safe call yields null, and toString()
                // turns that into the text "null", which is then copied.
                fragment.copyToClipboard(
                    fragment.binding?.actionLabel?.text.toString(),
                    fragment.onActionLabelCopied(fragment)
                )
            }
            1 -> {
                fragment.copyToClipboard(
                    fragment.binding?.dateText?.text.toString(),
                    fragment.onDateCopied(fragment)
                )
            }
            else -> fragment.findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_withdrawSuccessFragment_to_selectReceiptTypeBottomSheetFragment)
            )
        }
    }
}
