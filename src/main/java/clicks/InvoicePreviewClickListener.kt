/*
 * Handles the invoice preview screen's buttons, with type choosing the action. Type 5 on a draft
 * pushes the shared view model's invoice fields as an update marked "preview"; otherwise it sends
 * the invoice. Type 0 always sends, and the default branch submits a draft with status "draft" or
 * sends. Types 1 and 2 pop back, type 3 hands off to the fragment, and type 4 opens an overflow
 * popup whose selections go to InvoicePreviewMenuItemListener.
 */
package clicks

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentInvoicePreviewBinding
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoicePreviewFragment
import co.lanrevan.mobile.android.utils.extension.formatDate
import co.lanrevan.mobile.android.viewModel.SharedInvoiceViewModel.ReductionType
import co.lanrevan.mobile.shared.domain.model.UpdateItem

/** Click handler for the invoice preview screen; [type] picks the action. */
class InvoicePreviewClickListener(
    val target: InvoicePreviewFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            5 -> {
                if (target.args.isDraft) {
                    // The status is set before updateInvoice, so the shared view model already
                    // holds "preview" when the update runs.
                    target.sharedViewModel.status = "preview"
                    target.invoiceViewModel.updateInvoice(
                        id = target.invoiceId,
                        currency = target.sharedViewModel.selectedWallet?.currency!!,
                        customer_id = target.sharedViewModel.customerId,
                        discount = if (target.sharedViewModel.discountType.value == ReductionType.FIXED) target.sharedViewModel.discountAmount else target.sharedViewModel.discountValue,
                        discountType = if (target.sharedViewModel.discountType.value == ReductionType.PERCENTAGE) "percentage" else "fixed",
                        dueDate = target.sharedViewModel.dueDate.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                        items = ArrayList(target.sharedViewModel.items.map { item -> UpdateItem(id = item.id, name = item.name, quantity = item.qty, price = item.price, amount = item.amount) }),
                        title = target.sharedViewModel.invoiceTitle,
                        subTotal = target.sharedViewModel.subTotal,
                        tax = if (target.sharedViewModel.taxType.value == ReductionType.FIXED) target.sharedViewModel.taxAmount else target.sharedViewModel.taxValue,
                        taxType = if (target.sharedViewModel.taxType.value == ReductionType.PERCENTAGE) "percentage" else "fixed",
                        note = target.sharedViewModel.additionalNote,
                        total = target.sharedViewModel.totalAmount,
                    )
                } else {
                    // If there is no invoice id, nothing is sent.
                    target.invoiceId?.let { id ->
                        target.invoiceViewModel.sendInvoice(id)
                    }
                }
            }
            1 -> {
                target.findNavController().popBackStack()
            }
            2 -> {
                target.findNavController().popBackStack()
            }
            4 -> {
                val binding = target.binding as FragmentInvoicePreviewBinding?
                val popupMenu = PopupMenu(target.requireContext(), binding?.more)
                // args.isDraft is checked before the fragment's own isDraft flag, so the draft
                // menu wins when both are true.
                val menu = when {
                    target.args.isDraft -> R.menu.invoice_preview_draft_menu
                    target.isDraft -> R.menu.invoice_preview_created_menu_draft
                    else -> R.menu.invoice_preview_created_menu
                }
                popupMenu.menuInflater.inflate(menu, popupMenu.menu)

                // Each of the three menus needs at least two items, because the second item is
                // re-titled here.
                val cancelAndGoBackMenu = popupMenu.menu.getItem(1)
                val redText = if (target.args.isDraft) R.string.cancel_and_go_back_red else R.string.delete_invoice
                val spanString = SpannableString(target.getString(redText))
                // The red span covers the whole title, from 0 to its length.
                spanString.setSpan(ForegroundColorSpan(Color.RED), 0, spanString.length, 0)

                cancelAndGoBackMenu.title = spanString

                popupMenu.setOnMenuItemClickListener(InvoicePreviewMenuItemListener(target))
                popupMenu.show()
            }
            0 -> {
                target.invoiceId?.let { id ->
                    target.invoiceViewModel.sendInvoice(id)
                }
            }
            3 -> {
                target.handlePreviewAction()
            }
            else -> {
                // A draft is saved with status "draft" rather than "preview", and a non-draft is
                // sent.
                if (target.args.isDraft) {
                    target.sharedViewModel.status = "draft"
                    target.submitInvoice()
                } else {
                    target.invoiceId?.let { id ->
                        target.invoiceViewModel.sendInvoice(id)
                    }
                }
            }
        }
    }
}
