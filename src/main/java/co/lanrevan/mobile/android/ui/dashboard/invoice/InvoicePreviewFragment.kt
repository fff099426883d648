/*
 * Shows one invoice in two modes chosen by the preview navigation argument. In preview mode, an
 * unsaved invoice is read from the shared invoice view model and drawn straight away. In the other
 * mode, the invoice is requested from the server, and the result arrives through observers of the
 * invoice view model. Setup wires every control, attaches those observers and fills the
 * payment-account section from the virtual account passed as JSON. The two bottom buttons and the
 * menu route their clicks back into handlePreviewAction, submitInvoice or the view model's send
 * and mark-paid calls.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import clicks.InvoicePreviewClickListener
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentInvoicePreviewBinding
import co.lanrevan.mobile.android.databinding.ItemInvoiceItemBinding
import co.lanrevan.mobile.android.model.VirtualAccount
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.capitalizeFirst
import co.lanrevan.mobile.android.utils.extension.capitalizeWords
import co.lanrevan.mobile.android.utils.extension.currencySymbol
import co.lanrevan.mobile.android.utils.extension.formatDate
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showToast
import co.lanrevan.mobile.android.viewModel.SharedInvoiceViewModel
import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import co.lanrevan.mobile.shared.domain.model.InvoiceResponse
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.viewmodel.invoice.InvoiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

@Suppress("DEPRECATION", "UsePropertyAccessSyntax", "NAME_SHADOWING")
@AndroidEntryPoint
class InvoicePreviewFragment : BaseViewBindingFragment<FragmentInvoicePreviewBinding>()  {

    // Shared with the create/edit screen through the create-and-preview navigation graph
    private val viewModel: SharedInvoiceViewModel by navGraphViewModels(R.id.create_and_preview_navigation)

    /**
     * Scoped to this fragment alone, so every network request and result state issued from this
     * screen lives and dies with it.
     */
    val invoiceViewModel: InvoiceViewModel by viewModels()

    /**
     * Carries the preview flag, the record id, payment link, customer id, invoice id and the
     * virtual account as a JSON string.
     */
    val args: InvoicePreviewFragmentArgs by navArgs()

    /**
     * Scoped to the invoice navigation graph, so it holds the draft fields (customer, items,
     * amounts, dates) filled in by the other screens of that graph.
     */
    val sharedViewModel: SharedInvoiceViewModel by navGraphViewModels(R.id.invoice_nav_graph)

    /**
     * Assigned in setup before any list is submitted; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var invoiceAdapter: InvoiceItemAdapter

    /**
     * Each of these reads its navigation argument once, on first access, and keeps that value.
     */
    val recordId by lazy { args.id }
    val paymentLink by lazy { args.paymentLink }
    val customerId by lazy { args.customerId }
    val invoiceId by lazy { args.invoiceId }

    /**
     * encodeDefaults only affects encoding; decoding below accepts the JSON as given.
     */
    private val json by lazy { Json { encodeDefaults = true } }

    /**
     * Decoded on first access, which happens in setup in both modes. A null argument throws at the
     * !!, and malformed JSON throws from the decoder.
     */
    val virtualAccount by lazy {
        json.decodeFromString(VirtualAccount.serializer(), args.virtualAccount!!)
    }

    var isDraft: Boolean = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicePreviewBinding
        get() = FragmentInvoicePreviewBinding::inflate

    /**
     * Everything runs inside binding?.apply, so nothing is wired when the binding is null.
     */
    override fun setup() {
        binding?.apply {
            binding?.backBtn?.setOnClickListener { findNavController().popBackStack() }

            // A view keeps a single click listener, so the listener set further down in setup
            // replaces this one.
            resendOrSaveAsDraftBtn.setOnClickListener { findNavController().popBackStack() }

            invoiceAdapter = InvoiceItemAdapter()
            itemsRecycler.adapter = invoiceAdapter

            // Preview mode labels the buttons "send invoice" and "save as draft"; a saved invoice
            // gets "mark as paid" and "resend".
            markAsPaidOrSendInvoiceBtn.text = if (args.preview) getString(R.string.send_invoice) else getString(R.string.mark_invoice_as_paid)
            resendOrSaveAsDraftBtn.text = if (args.preview) getString(R.string.save_as_draft) else getString(R.string.resend_invoice)

            if (!args.preview) {
                fetchInvoice()
            } else {
                // set variables
                customerDetailsName.text = sharedViewModel.customerName.capitalizeWords()

                invoiceNumber.text = "INV-000XXX"

                // BigDecimal(Double) keeps the exact binary value (0.1 becomes
                // 0.1000000000000000055…), so any rounding comes from formatMoney. The !! throws
                // if no wallet or currency is selected.
                amountDue.text = BigDecimal(sharedViewModel.totalAmount).formatMoney(sharedViewModel.selectedWallet?.currency?.let { it.currencySymbol() }!!)

                val currentDate = Calendar.getInstance()

                // The preview takes today's date as its issue date.
                issueDate.text = currentDate.formatDate("MMM dd, yyyy")

                due.text = sharedViewModel.dueDate.formatDate("MMM dd, yyyy")

                sendFrom.text = sharedViewModel.senderName.capitalizeWords()
                sendFromAddress.text = sharedViewModel.senderAddress

                val totalAmount = BigDecimal(sharedViewModel.subTotal).formatMoney(sharedViewModel.selectedWallet?.currency?.let { it.currencySymbol() }!!)
                subTotalValue.text = totalAmount

                val totalDiscountAmount = "- ${BigDecimal(sharedViewModel.discountAmount).formatMoney(sharedViewModel.selectedWallet?.currency?.let { it.currencySymbol() }!!)}"
                discountValue.text = totalDiscountAmount

                val totalTaxAmount = "+ ${BigDecimal(sharedViewModel.taxAmount).formatMoney(sharedViewModel.selectedWallet?.currency?.let { it.currencySymbol() }!!)}"
                vatValue.text = totalTaxAmount

                val totalItemAmount = BigDecimal(sharedViewModel.totalAmount).formatMoney(sharedViewModel.selectedWallet?.currency?.let { it.currencySymbol() }!!)
                totalAmountDue.text = totalItemAmount

                // Worked example: a discount of 15 on a subtotal of 200 gives 7.5. Formatting to
                // "7.50" and parsing back rounds to two decimals and drops trailing zeros, so the
                // label reads "7.5% ".
                val percent = sharedViewModel.discountAmount.times(100).div(sharedViewModel.subTotal)
                val percentVal = String.format(Locale.US, "%.2f", percent)
                discountPercent.text = "${percentVal.toDouble()}% ${getString(R.string.discount_text)}"

                // Tax uses the same ratio: a tax of 10 on 200 shows 5.0%. The empty argument fills
                // the tax_text placeholder.
                vatPercent.text = "${getString(R.string.tax_text, "")} ${String.format(Locale.US, "%.2f", sharedViewModel.taxAmount.times(100).div(sharedViewModel.subTotal)).toDouble()}%"

                // Update the visibility of the UI
                if (sharedViewModel.additionalNote.isEmpty()) {
                    // An empty note hides the whole note group instead of showing a blank field.
                    noteGroup.hide()
                } else {
                    noteGroup.show()
                    note.text = sharedViewModel.additionalNote
                }

                // Unsaved invoices always show the preview label with the draft colours.
                binding?.status?.let { statusInvoice ->
                    statusInvoice.text = "preview".capitalizeFirst()
                    statusInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.invoice_draft_text_color))

                    val backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.invoice_draft_blue)
                    statusInvoice.backgroundTintList = backgroundTintList
                }

                // The adapter binds rows during a later layout pass on the main thread, so setting
                // currency just after submitList still comes before the first bind.
                val currency = sharedViewModel.selectedWallet?.currency?.let { it.currencySymbol() }!!
                invoiceAdapter.apply {
                    submitList(sharedViewModel.items)
                    this.currency = currency
                }

                // Index 1 shows the invoice; preview mode needs no loading step.
                flipper.displayedChild = 1
            }

            // The invoice, its creation, marking it paid, sending it and deleting it: each state
            // drives the flipper (0 loading, 1 the invoice, 2 the error).
            invoiceViewModel.invoiceState.liveData.observe(viewLifecycleOwner, InvoiceObserverAdapter<AppState<GetInvoicesResponse>>(InvoiceDetailsObserver(this@InvoicePreviewFragment, this)))

            invoiceViewModel.createInvoiceState.liveData.observe(viewLifecycleOwner, InvoiceObserverAdapter<AppState<InvoiceResponse>>(InvoiceCreatedObserver(this@InvoicePreviewFragment, this)))

            invoiceViewModel.markInvoiceAsPaidState.liveData.observe(viewLifecycleOwner, InvoiceObserverAdapter<AppState<Unit>>(InvoiceMarkPaidObserver(this@InvoicePreviewFragment, this)))

            invoiceViewModel.sendInvoiceState.liveData.observe(viewLifecycleOwner, InvoiceObserverAdapter<AppState<Unit>>(InvoiceSentObserver(this@InvoicePreviewFragment, this)))

            invoiceViewModel.deleteInvoiceEvent.liveData.observe(viewLifecycleOwner, InvoiceObserverAdapter<UIEvent<AppState<Unit>>>(InvoiceActionCompletedObserver(this@InvoicePreviewFragment, this)))

            // The account holder name comes from the signed-in user, not from the invoice.
            val uid = sessionManager.getUser()
            uid.let {
                accountNameDetails.text = buildString {
                    append(it.user?.firstName)
                    append(" ")
                    append(it.user?.lastName)
                }.capitalizeWords()

                // Each bank field hides both its label and its value when null or empty. Views are
                // only ever hidden here, never re-shown.
                if (virtualAccount.accountNumber.isNullOrEmpty()) {
                    accountNumber.hide()
                    accountNumberDetails.hide()
                } else {
                    accountNumberDetails.text = virtualAccount.accountNumber
                }

                if (virtualAccount.swiftCode.isNullOrEmpty()) {
                    swiftCode.hide()
                    accountCodeDetails.hide()
                } else {
                    accountCodeDetails.text = virtualAccount.swiftCode
                }

                if (virtualAccount.achRouting.isNullOrEmpty()) {
                    routing.hide()
                    routingDetails.hide()
                } else {
                    routingDetails.text = virtualAccount.achRouting
                }

                if (virtualAccount.accountType.isNullOrEmpty()) {
                    accountType.hide()
                    accountTypeDetails.hide()
                } else {
                    accountTypeDetails.text = virtualAccount.accountType?.capitalizeFirst()
                }
                if (virtualAccount.bankName.isNullOrEmpty()) {
                    bankName.hide()
                    bankNameDetails.hide()
                } else {
                    bankNameDetails.text = virtualAccount.bankName?.capitalizeWords()
                }
                if (virtualAccount.bankAddress.isNullOrEmpty()) {
                    bankAddress.hide()
                    bankAddressDetails.hide()
                } else {
                    bankAddressDetails.text = virtualAccount.bankAddress?.capitalizeWords()
                }
                if (virtualAccount.iban.isNullOrEmpty()) {
                    iban.hide()
                    ibanDetails.hide()
                } else {
                    ibanDetails.text = virtualAccount.iban
                }

                // mark as paid button click listener
                markAsPaidOrSendInvoiceBtn.setOnClickListener(InvoicePreviewClickListener(this@InvoicePreviewFragment, 3))
                // save as draft or resend invoice
                resendOrSaveAsDraftBtn.setOnClickListener {
                    // In preview mode this button saves the invoice through submitInvoice.
                    // Otherwise it sends the invoice again.
                    if (args.preview) {
                        // "draft" passes through submitInvoice unchanged, because only "preview"
                        // is mapped to "pending".
                        sharedViewModel.status = "draft"
                        submitInvoice()
                    } else {
                        if (args.invoiceId != null) {
                            // Sends the existing invoice again by id; the outcome comes back
                            // through the sendInvoiceState observer.
                            invoiceViewModel.sendInvoice(args.invoiceId!!)
                        } else {
                            showToast("internal error, kindly restart the app.")
                        }
                    }
                }
            }

            // The menu: edit, duplicate, delete, or for a draft being written save or cancel
            more.setOnClickListener(InvoicePreviewClickListener(this@InvoicePreviewFragment, 4))
        }
    }

    /**
     * The main button's action (InvoicePreviewClickListener kind 3).
     */
    fun handlePreviewAction() {
        // An unsaved invoice (preview) is created and then sent; otherwise the invoice is marked
        // paid, and without an invoice id it asks to restart.
        if (args.preview) {
            sharedViewModel.status = "preview"
            submitInvoice()
        } else if (args.invoiceId != null) {
            // The result arrives through the markInvoiceAsPaidState observer.
            invoiceViewModel.markInvoiceAsPaid(args.invoiceId)
        } else {
            showToast("internal error, kindly restart the app.")
        }
    }

    /**
     * A request is made only when record id, payment link and customer id are all present. The
     * customer id only gates the call; the third argument passed is null. If any is missing, no
     * state reaches the observers and the screen stays as it is.
     */
    fun fetchInvoice() {
        if (recordId != null) {
            if (paymentLink != null) {
                if (customerId != null) {
                    invoiceViewModel.getInvoice(paymentLink!!, recordId!!, null)
                }
            }
        }
    }

    /**
     * The discount and tax values are sent as amounts when their type is FIXED, and as percentages
     * otherwise. The type string is "percentage" only for PERCENTAGE; any other value, including
     * null, is sent as "fixed". In the due date pattern, 'Z' is a literal character, not a zone
     * field. The !! throws if the wallet currency is missing. An invoice to be sent ("preview") is
     * created as "pending"; the send follows once it is created.
     */
    fun submitInvoice() {
        // Items are mapped with toCreateItem into a new ArrayList, so later edits to the shared
        // list do not change the list handed to createInvoice.
        val currency = sharedViewModel.selectedWallet?.currency
        invoiceViewModel.createInvoice(
            currency!!,
            sharedViewModel.customerId,
            if (sharedViewModel.discountType.value == SharedInvoiceViewModel.ReductionType.FIXED) sharedViewModel.discountAmount else sharedViewModel.discountValue,
            if (sharedViewModel.discountType.value == SharedInvoiceViewModel.ReductionType.PERCENTAGE) "percentage" else "fixed",
            sharedViewModel.dueDate.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            ArrayList(sharedViewModel.items.map {
                it.toCreateItem()
            }),
            sharedViewModel.additionalNote,
            if (sharedViewModel.status == "preview") "pending" else sharedViewModel.status,
            sharedViewModel.subTotal,
            if (sharedViewModel.taxType.value == SharedInvoiceViewModel.ReductionType.FIXED) sharedViewModel.taxAmount else sharedViewModel.taxValue,
            if (sharedViewModel.taxType.value == SharedInvoiceViewModel.ReductionType.PERCENTAGE) "percentage" else "fixed",
            sharedViewModel.invoiceTitle,
            sharedViewModel.totalAmount,
        )
    }

    /**
     * Rows are diffed by id, and currency must be set before the first bind because reading the
     * lateinit field unset throws.
     */
    class InvoiceItemAdapter : ListAdapter<Item, InvoiceItemAdapter.InvoiceVH>(InvoiceItemDC()) {
        lateinit var currency: String

        inner class InvoiceVH(val binding: ItemInvoiceItemBinding) : RecyclerView.ViewHolder(binding.root)

        class InvoiceItemDC : DiffUtil.ItemCallback<Item>() {
            /**
             * Two items with null ids compare as the same item, since null == null.
             */
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.id == newItem.id
            /**
             * Data class equality compares name, amount, qty, price and id; description and
             * quantity are views of name and qty.
             */
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
        }

        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_invoice_item, parent, false)
            val binding = ItemInvoiceItemBinding.bind(view)
            return InvoiceVH(binding)
        }

        override fun onBindViewHolder(holder: InvoiceVH, position: Int) {
            val transaction = getItem(position)
            with(holder.binding) {
                val initialText = transaction.name.capitalizeFirst()
                itemName.text = initialText

                val context = root.context
                // For quantity 3 at price 12.5, the placeholder receives "3 × " followed by 12.5
                // formatted in the currency.
                val quantityString = context.getString(R.string.quantity_placeholder, "${transaction.quantity} × ${BigDecimal(transaction.price).formatMoney(currency)}")
                itemQuantity.text = quantityString

                // The row total shows the stored amount field; it is not recomputed from quantity
                // and price.
                val priceString = BigDecimal(transaction.amount).formatMoney(currency)
                itemCost.text = priceString
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
