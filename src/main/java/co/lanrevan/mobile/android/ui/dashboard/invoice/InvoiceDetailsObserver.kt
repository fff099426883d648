/*
 * Fills the invoice preview screen from a fetched invoice list, using only its first invoice. On
 * success with an invoice it sets flipper child 1, configures the action buttons by status and
 * feeds line items to the fragment's invoiceAdapter. It then writes the header, dates, customer,
 * totals, discount, tax and note views. Success with no invoice, or a non-401 error, shows child
 * 2. Loading shows child 0, and a 401 logs the session out. It also writes the fragment's isDraft
 * flag, which this code only ever sets to true.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.core.content.ContextCompat
import clicks.InvoicePreviewClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentInvoicePreviewBinding
import co.lanrevan.mobile.android.utils.extension.capitalizeFirst
import co.lanrevan.mobile.android.utils.extension.capitalizeWords
import co.lanrevan.mobile.android.utils.extension.currencySymbol
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import co.lanrevan.mobile.shared.domain.model.Invoice
import session.SessionExpiry
import timber.log.Timber
import java.math.BigDecimal
import java.util.Locale

class InvoiceDetailsObserver(
    private val fragment: InvoicePreviewFragment,
    private val binding: FragmentInvoicePreviewBinding
) : (AppState<*>) -> Unit {
    override fun invoke(appState: AppState<*>) {
        if (appState is AppState.Success) {
            val invoiceData = appState.response.data as GetInvoicesResponse
            binding.flipper.displayedChild = 1
            // A null invoices list and an empty one both end in child 2 below.
            val invoice: Invoice? = invoiceData.invoices?.firstOrNull()
            if (invoice != null) {
                val status = invoice.status
                // Paid hides the main action button, and draft relabels both buttons and attaches
                // new click listeners. Any other status leaves the buttons as they were.
                if (status == "paid") {
                    binding.markAsPaidOrSendInvoiceBtn.hide()
                } else if (status == "draft") {
                    binding.markAsPaidOrSendInvoiceBtn.apply {
                        text = this@InvoiceDetailsObserver.fragment.getString(R.string.send_invoice)
                        setOnClickListener(InvoicePreviewClickListener(this@InvoiceDetailsObserver.fragment, 0))
                    }
                    binding.resendOrSaveAsDraftBtn.apply {
                        text = this@InvoiceDetailsObserver.fragment.getString(R.string.save_as_draft)
                        setOnClickListener(InvoicePreviewClickListener(this@InvoiceDetailsObserver.fragment, 1))
                    }
                    // isDraft is only set to true here and is never reset by this handler.
                    this.fragment.isDraft = true
                }

                // Line items are copied into the screen's own Item type, mapping quantity to qty.
                val invoiceItems = ArrayList<Item>()
                for (item in invoice.items) {
                    invoiceItems.add(
                        Item(
                            amount = item.amount,
                            price = item.price,
                            qty = item.quantity,
                            name = item.name,
                            id = item.id
                        )
                    )
                }
                // The same symbol goes to the adapter and to every money figure written below.
                val currencySymbol = invoice.currency.currencySymbol()
                this.fragment.invoiceAdapter.apply {
                    submitList(invoiceItems)
                    this.currency = currencySymbol
                }
                binding.title.text = invoice.title.capitalizeWords()
                binding.invoiceNumber.text = "INV-${invoice.invoice_number}"
                // These draft colours are the defaults: the preview branch always uses them, while
                // the else branch overrides them.
                var fillColor = R.color.invoice_draft_blue
                var textColor = R.color.invoice_draft_text_color
                // When the navigation args ask for preview, the badge reads the literal preview
                // with draft colours, whatever the invoice's real status is.
                if (this.fragment.args.preview) {
                    binding.status.apply {
                        text = "preview"
                        setTextColor(
                            ContextCompat.getColor(
                                this@InvoiceDetailsObserver.fragment.requireContext(), textColor
                            )
                        )
                        backgroundTintList = ContextCompat.getColorStateList(
                            this@InvoiceDetailsObserver.fragment.requireContext(), fillColor
                        )
                    }
                } else {
                    // Every status other than draft, including unknown or null ones, gets the
                    // yellow text colour. Only the fill depends on the when below, which falls
                    // back to black for statuses it does not list.
                    if (status != "draft") {
                        textColor = R.color.invoice_pending_yellow_text_color
                    }
                    when (status) {
                        "draft" -> fillColor = R.color.invoice_draft_blue
                        "pending" -> fillColor = R.color.invoice_pending_yellow
                        "paid" -> fillColor = R.color.invoice_paid_text_color
                        "overdue" -> fillColor = R.color.invoice_overdue_bg_color
                        else -> fillColor = R.color.colorBlack
                    }
                    binding.status.apply {
                        text = status?.capitalizeFirst()
                        setTextColor(
                            ContextCompat.getColor(
                                this@InvoiceDetailsObserver.fragment.requireContext(), textColor
                            )
                        )
                        backgroundTintList = ContextCompat.getColorStateList(
                            this@InvoiceDetailsObserver.fragment.requireContext(), fillColor
                        )
                    }
                }
                // amountDue and totalAmountDue both show invoice.total.
                binding.amountDue
                    .text = BigDecimal(invoice.total).formatMoney(currencySymbol)
                // Unparseable dates are shown as received
                binding.issueDate
                    .text = if (invoice.created_at.isBlank()) {
                    ""
                } else {
                    try {
                        // The quoted 'Z' is matched as a literal, so the timestamp is read in the
                        // device's default time zone. created_at is expected to carry
                        // milliseconds.
                        val sdf = java.text.SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            java.util.Locale.getDefault()
                        )
                        val date = sdf.parse(invoice.created_at)
                        java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault())
                            .format(date!!)
                    } catch (e: Exception) {
                        invoice.created_at
                    }
                }
                binding.due
                    .text = if (invoice.due_date.isBlank()) {
                    ""
                } else {
                    try {
                        // due_date uses a pattern without milliseconds, so a due date in the
                        // millisecond form used by created_at does not match and falls back to the
                        // raw string.
                        val sdf = java.text.SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            java.util.Locale.getDefault()
                        )
                        val date = sdf.parse(invoice.due_date)
                        java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault())
                            .format(date!!)
                    } catch (e: Exception) {
                        invoice.due_date
                    }
                }
                binding.customerDetailsName.text = invoice.customer.name.capitalizeWords()
                binding.customerDetailsEmail.text = invoice.customer.email
                binding.subTotalValue
                    .text = BigDecimal(invoice.sub_total).formatMoney(currencySymbol)
                binding.totalAmountDue
                    .text = BigDecimal(invoice.total).formatMoney(currencySymbol)
                // A fixed discount is shown as its own amount; otherwise discount is a percentage
                // of sub_total. For example, discount 10 on sub_total 200 shows minus the
                // formatted 20.
                val discountAmount = if (invoice.discount_type == "fixed") {
                    "- ${BigDecimal(invoice.discount).formatMoney(currencySymbol)}"
                } else {
                    "- ${BigDecimal(invoice.discount * invoice.sub_total / 100)
                        .formatMoney(currencySymbol)}"
                }
                binding.discountValue.text = discountAmount
                val discountText = if (invoice.discount_type == "fixed") {
                    "${
                        "%.2f".format(
                            Locale.US,
                            (invoice.discount * 100) / invoice
                                .sub_total
                        ).toDouble()
                    }% ${this.fragment.getString(R.string.discount_text)}"
                } else {
                    "${"%.2f".format(invoice.discount)}% ${
                        this.fragment.getString(
                            R.string.discount_text
                        )
                    }"
                }
                binding.discountPercent.text = discountText
                // Tax follows the same fixed-or-percentage rule as discount but is added, so a 5
                // percent tax on sub_total 200 shows plus the formatted 10.
                val taxAmount = if (invoice.tax_type == "fixed") {
                    "+ ${BigDecimal(invoice.tax).formatMoney(currencySymbol)}"
                } else {
                    "+ ${BigDecimal(invoice.tax * invoice.sub_total / 100)
                        .formatMoney(currencySymbol)}"
                }
                binding.vatValue.text = taxAmount
                // The tax label is built like the discount label, but the percentage follows the
                // tax_text string instead of preceding it.
                val taxText = if (invoice.tax_type == "fixed") {
                    "${
                        this.fragment.getString(R.string.tax_text, "")
                    } ${"%.2f".format(Locale.US, (invoice.tax * 100) / invoice.sub_total).toDouble()}%"
                } else {
                    "${
                        this.fragment.getString(R.string.tax_text, "")
                    } ${"%.2f".format(invoice.tax)}%"
                }
                binding.vatPercent.text = taxText
                // An empty note hides the whole note group; otherwise the group is shown again
                // with the note text.
                if (invoice.note.isEmpty()) {
                    binding.noteGroup.hide()
                } else {
                    binding.noteGroup.show()
                    binding.note.text = invoice.note
                }
            } else {
                // A successful response without any invoice shows child 2, the same child used for
                // non-401 errors.
                binding.flipper.displayedChild = 2
            }
        }
        // requireActivity is evaluated for every state, so the fragment must be attached whenever
        // any state arrives.
        val activity = this.fragment.requireActivity()
        if (appState is AppState.Error) {
            val errorResponse = appState.response
            Timber.e("Error is ${errorResponse.code}")
            // A 401 ends the session (toast, local logout) and leaves the displayed child unchanged. Other
            // errors show the message and switch to child 2.
            if (errorResponse.code == 401) {
                SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
            } else {
                this.fragment.showFragmentErrorToast(errorResponse.message.toString())
                binding.flipper.displayedChild = 2
            }
        }
        if (appState is AppState.Loading) {
            binding.flipper.displayedChild = 0
        }
    }
}
