/*
 * Turns a click on the transaction details screen into an action chosen by an integer code fixed
 * at construction. The action is one of: open a cancel dialog, navigate to a receipt-type sheet,
 * copy one of three bound text fields and then run a follow-up action, or navigate to verification
 * with the transaction id. Each instance holds the fragment so it can reach its binding,
 * navigation controller and strings at click time.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import android.view.View
import unnamed.UrlStringHelpers
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.dialogs.CancelTransactionDialog
import co.lanrevan.mobile.android.utils.extension.copyText

class TransactionDetailsClickListener(
    private val fragment: TransactionDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Codes 0 to 4 pick fixed actions, and every other value, including negatives, falls
        // through to the verification navigation.
        when (action) {
            0 -> {
                CancelTransactionDialog.show(
                    fragment.childFragmentManager,
                    fragment.getString(R.string.cancel_transaction),
                    fragment.getString(R.string.cancel_transaction_question),
                    fragment.getString(R.string.cancel_transaction),
                    fragment.getString(R.string.close),
                    CancelTransactionAction(fragment)
                )
            }
            1 -> {
                UrlStringHelpers.navigateAction(
                    R.id.action_transactionDetailsFragment_to_selectReceiptTypeBottomSheetFragment,
                    fragment.findNavController()
                )
            }
            2 -> {
                // If the binding or the text view is null, the safe-call chain yields null and
                // toString() turns it into the text "null", which is what gets copied.
                fragment.copyText(
                    fragment.binding?.exchangeText?.text.toString(),
                    { SessionIdCopiedAction(fragment)() }
                )
            }
            3 -> {
                fragment.copyText(
                    fragment.binding?.errorDetail?.text.toString(),
                    { ReferenceCopiedAction(fragment)() }
                )
            }
            4 -> {
                fragment.copyText(
                    fragment.binding?.extraText?.text.toString(),
                    { TokenCopiedAction(fragment)() }
                )
            }
            else -> {
                // This is the fallback for any code outside 0 to 4, and the transaction id is
                // passed as a string argument.
                fragment.findNavController()
                    .navigate(
                        TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToVerifyTransactionFragment(
                            fragment.transactionData.transactionId.toString()
                        )
                    )
            }
        }
    }
}
