/*
 * Handles the invoice preview's overflow menu. Edit and duplicate open the create-invoice screen
 * in edit mode, and duplicate also sets the duplicate flag. Cancel pops back, and save-as-draft
 * submits with status "draft". Delete removes the invoice whose id is in the fragment's arguments.
 * It returns true for these ids and false for any other, so unknown items are reported as
 * unhandled.
 */
package clicks

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoicePreviewFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoicePreviewFragmentDirections

class InvoicePreviewMenuItemListener(val target: InvoicePreviewFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_invoice -> {
                val action = InvoicePreviewFragmentDirections.actionInvoicePreviewFragmentToCreateNewInvoiceFragment()
                // target.recordId goes in as the id, target.paymentLink as the payment link and
                // target.customerId as the customer id.
                action.setId(target.recordId)
                action.setPaymentLink(target.paymentLink)
                action.setCustomerId(target.customerId)
                // Edit and duplicate both set isEdit to true.
                action.setIsEdit(true)
                target.findNavController().navigate(action)
            }
            R.id.cancel_and_go_back -> {
                target.findNavController().popBackStack()
            }
            R.id.save_as_draft -> {
                target.sharedViewModel.status = "draft"
                target.submitInvoice()
            }
            R.id.delete_invoice -> {
                // This uses args.invoiceId, not target.invoiceId, and a null id skips the delete.
                target.args.invoiceId?.let { id ->
                    target.invoiceViewModel.deleteInvoice(id)
                }
            }
            R.id.duplicate_invoice -> {
                val action = InvoicePreviewFragmentDirections.actionInvoicePreviewFragmentToCreateNewInvoiceFragment()
                action.setId(target.recordId)
                // Duplicate differs from edit only by this flag.
                action.setIsDuplicate(true)
                action.setPaymentLink(target.paymentLink)
                action.setCustomerId(target.customerId)
                action.setIsEdit(true)
                target.findNavController().navigate(action)
            }
            else -> {
                // Returning false leaves the selection unconsumed.
                return false
            }
        }
        return true
    }
}
