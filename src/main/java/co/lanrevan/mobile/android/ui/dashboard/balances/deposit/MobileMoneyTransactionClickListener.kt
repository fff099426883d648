/*
 * Handles taps on the mobile money transaction screen. Each listener keeps its fragment and an
 * action code fixed at construction, and onClick branches on that code, either copying on-screen
 * text or navigating onward with the fragment's arguments.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.utils.extension.copyToClipboard

// Action 0 copies the shown text; any other action opens the bank transfer confirmation.
class MobileMoneyTransactionClickListener(private val fragment: MobileMoneyTransactionFragment, private val action: Int)
    : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val title = fragment.binding?.titleText?.text.toString()
                // The block given to copyToClipboard builds a MobileMoneyTransactionCopyNumber for
                // this fragment and invokes it.
                fragment.copyToClipboard(title) { MobileMoneyTransactionCopyNumber(fragment)() }
            }
            else -> {
                // Navigation forwards args.currency, so the confirmation screen gets the same
                // currency this screen was opened with.
                fragment.findNavController().navigate(
                        MobileMoneyTransactionFragmentDirections
                                .actionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment(
                                        fragment.args.currency
                                )
                )
            }
        }
    }
}
