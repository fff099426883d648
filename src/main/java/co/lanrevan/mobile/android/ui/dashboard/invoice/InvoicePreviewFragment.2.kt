package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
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
import co.lanrevan.mobile.android.viewModel.SharedInvoiceViewModel
import co.lanrevan.mobile.shared.viewmodel.invoice.InvoiceViewModel
import kotlinx.serialization.json.Json
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale

@Suppress("DEPRECATION", "UsePropertyAccessSyntax", "NAME_SHADOWING")
class InvoicePreviewFragment : BaseViewBindingFragment<FragmentInvoicePreviewBinding>() {

    val args: InvoicePreviewFragmentArgs by navArgs()

    val invoiceViewModel: InvoiceViewModel by viewModels()

    val sharedViewModel: SharedInvoiceViewModel by navGraphViewModels(R.id.invoice_nav_graph)

    lateinit var invoiceAdapter: InvoiceItemAdapter

    /**
     * Lazy, so the navigation arguments are read only when first used from within the fragment.
     */
    private val recordId by lazy { args.id }
    private val paymentLink by lazy { args.paymentLink }
    private val customerId by lazy { args.customerId }
    private val invoiceId by lazy { args.invoiceId }

    private val json by lazy { Json { encodeDefaults = true } }

    val virtualAccount by lazy {
        // Decoded on first access, which happens in setup for both preview and fetched invoices.
        // The virtualAccount argument must therefore always be supplied, or the !! throws.
        json.decodeFromString(VirtualAccount.serializer(), args.virtualAccount!!)
    }

    var isDraft: Boolean = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicePreviewBinding
        get() = FragmentInvoicePreviewBinding::inflate

    override fun setup() {
        binding?.apply {
            binding?.btnPrevious?.setOnClickListener { goBack() }

            btnTransferCancel.setOnClickListener { goBack() }

            invoiceAdapter = InvoiceItemAdapter()
            recyclerView.adapter = invoiceAdapter

            // The preview flag splits the screen into two modes. Preview shows an unsaved invoice
            // built from sharedViewModel. Otherwise the invoice is fetched and the buttons act on
            // a saved one.
            btnTransferConfirm.text = if (args.preview) getString(R.string.send_invoice) else getString(R.string.mark_invoice_as_paid)
            btnTransferCancelLabel.text = if (args.preview) getString(R.string.save_as_draft) else getString(R.string.resend_invoice)

            if (!args.preview) {
                fetchInvoice()
            } else {
                // set variables
                invoiceBillToValue.text = sharedViewModel.billTo.capitalizeWords()

                // A preview has no server-assigned number yet, so a placeholder is shown. The
                // fetched path falls back to the same placeholder when no number is returned.
                invoiceNumberValue.text = "INV-000XXX"

                // Every preview amount uses the wallet currency symbol. The !! throws if
                // walletBalance or its currency is missing.
                invoiceAmount.text = BigDecimal(sharedViewModel.total).formatMoney(sharedViewModel.walletBalance?.currency?.let { currencySymbol(it) }!!)

                val currentDate = Calendar.getInstance()

                invoiceDate.text = currentDate.formatDate("MMM dd, yyyy")

                invoiceDueDate.text = sharedViewModel.dueDate.formatDate("MMM dd, yyyy")

                sendFrom.text = sharedViewModel.senderName.capitalizeWords()
                sendFromAddress.text = sharedViewModel.senderAddress

                val totalAmount = BigDecimal(sharedViewModel.subtotal).formatMoney(sharedViewModel.walletBalance?.currency?.let { currencySymbol(it) }!!)
                invoiceItemCostValue.text = totalAmount

                // The discount is shown with a leading "- " and the tax with a leading "+ ", so
                // the lines read as adjustments to the subtotal.
                val totalDiscountAmount = "- ${BigDecimal(sharedViewModel.discountAmount).formatMoney(sharedViewModel.walletBalance?.currency?.let { currencySymbol(it) }!!)}"
                itemDiscount.text = totalDiscountAmount

                val totalTaxAmount = "+ ${BigDecimal(sharedViewModel.taxAmount).formatMoney(sharedViewModel.walletBalance?.currency?.let { currencySymbol(it) }!!)}"
                itemTax.text = totalTaxAmount

                val totalItemAmount = BigDecimal(sharedViewModel.total).formatMoney(sharedViewModel.walletBalance?.currency?.let { currencySymbol(it) }!!)
                totalItemCostValue.text = totalItemAmount

                val percent = sharedViewModel.discountAmount.times(100).div(sharedViewModel.subtotal)
                val percentVal = String.format(Locale.US, "%.2f", percent)
                invoiceDiscount.text = "${percentVal.toDouble()}% ${getString(R.string.discount_text)}"

                // The tax percent follows the same rule as the discount: the tax amount times 100
                // over the subtotal, rounded to two places and shown without trailing zeros.
                invoiceTax.text = "${getString(R.string.tax_text, "")} ${String.format(Locale.US, "%.2f", sharedViewModel.taxAmount.times(100).div(sharedViewModel.subtotal)).toDouble()}%"

                // Update the visibility of the UI
                if (sharedViewModel.note.isEmpty()) {
                    noteGroup.hide()
                } else {
                    noteGroup.show()
                    invoiceNote.text = sharedViewModel.note
                }

                // A preview always gets the fixed draft colours, while a fetched invoice uses the
                // colours sent with its status.
                binding?.invoiceStatus?.let { statusInvoice ->
                    statusInvoice.text = "preview".capitalizeFirst()
                    statusInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.invoice_draft_text_color))

                    val backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.invoice_draft_blue)
                    statusInvoice.backgroundTintList = backgroundTintList
                }

                val currency = sharedViewModel.walletBalance?.currency?.let { currencySymbol(it) }!!
                invoiceAdapter.apply {
                    submitList(sharedViewModel.items)
                    this.currency = currency
                }

                // Child 1 shows the invoice content and child 0 is the fallback the error branches
                // return to. A preview switches at once because nothing is fetched.
                switcher.displayedChild = 1
            }

            // All five observers drive the same progress bar. Whichever state arrives last decides
            // its visibility.
            invoiceViewModel.uiState.liveData.observe(viewLifecycleOwner) { view ->
                view?.let {
                    when (it) {
                        is UIState.Loading -> progressBar.visibility = View.VISIBLE
                        UIState.Idle, UIState.Success -> progressBar.visibility = View.GONE

                        is UIState.ApiError -> {
                            function.showToast(it)
                            switcher.displayedChild = 0
                        }

                        else -> {}
                    }
                }
            }

            invoiceViewModel.invoiceState.liveData.observe(viewLifecycleOwner) { view ->
                view?.let {
                    when (it) {
                        is UIState.Loading -> progressBar.visibility = View.VISIBLE
                        UIState.Idle, UIState.Success -> progressBar.visibility = View.GONE

                        is UIState.Result -> {
                            val response = it
                            response.data?.let { invoiceResponse ->
                                val invoice = invoiceResponse.invoice

                                invoiceBillToValue.text = invoice?.customerName?.capitalizeWords()

                                invoiceNumberValue.text = invoice?.invoiceNumber?.toStringOrDefault(null) ?: "INV-000XXX"

                                // Prefers totalAmount and falls back to amount only when
                                // totalAmount is null.
                                val startAmount = if (invoice?.totalAmount == null) invoice?.amount?.let { BigDecimal(it) } else invoice.totalAmount?.let { BigDecimal(it) }

                                invoiceAmount.text = invoice?.currency?.let { currencySymbol(it) }?.let { startAmount?.formatMoney(it) }
                                invoiceDate.text = invoice?.date?.formatDate("MMM dd, yyyy")
                                invoiceDueDate.text = invoice?.dueDate?.formatDate("MMM dd, yyyy")

                                sendFrom.text = invoice?.senderName?.capitalizeWords()
                                sendFromAddress.text = invoice?.senderAddress

                                // Prefers subTotal and falls back to itemsAmount. The item amount
                                // is the base for the tax and discount values and for both
                                // percents below.
                                val itemAmount: BigDecimal? = if (invoice?.subTotal == null) invoice?.itemsAmount?.let { BigDecimal(it) } else invoice.subTotal?.let { BigDecimal(it) }

                                invoiceItemCostValue.text = invoice?.currency?.let { currencySymbol(it) }?.let { itemAmount!!.formatMoney(it) }
                                // Tax is always taken as a percent of the item amount. For
                                // example, a tax of 7.5 on 200 gives 15.
                                val itemTaxComputed = itemAmount?.times(invoice.tax!!)?.div(BigDecimal(100))
                                // A "fixed" discount uses the stored discount as an absolute
                                // amount. Any other type treats it as a percent of the item
                                // amount, so 10 on 200 gives 20.
                                val itemDiscountAmount = if (invoice.discountType == "fixed") BigDecimal(invoice.discount) else itemAmount?.times(invoice.discount!!)?.div(BigDecimal(100))
                                itemTax.text =
                                    "+ ${
                                        invoice.currency?.let { currencySymbol(it) }?.let {
                                            itemTaxComputed!!.formatMoney(
                                                it
                                            )
                                        }
                                    }"
                                itemDiscount.text =
                                    "- ${
                                        invoice.currency?.let { currencySymbol(it) }?.let {
                                            itemDiscountAmount!!.formatMoney(
                                                it
                                            )
                                        }
                                    }"

                                // The shown total is the start amount minus the discount plus the
                                // tax. For example, 200 - 20 + 15 gives 195.
                                val discountedValue = startAmount?.minus(itemDiscountAmount!!)
                                val finalValue = discountedValue?.add(itemTaxComputed!!)

                                totalItemCostValue.text = invoice.currency?.let { currencySymbol(it) }?.let { finalValue!!.formatMoney(it) }

                                // Both percents are rounded to two places with HALF_EVEN. For
                                // example, a discount of 20 on items worth 200 gives 10.00. The
                                // itemAmount must be non-zero, because BigDecimal.divide throws
                                // ArithmeticException on a zero divisor.
                                val discountPercent = itemDiscountAmount?.times(BigDecimal(100))?.divide(itemAmount, 2, RoundingMode.HALF_EVEN)
                                val taxPercent = itemTaxComputed?.times(BigDecimal(100))?.divide(itemAmount, 2, RoundingMode.HALF_EVEN)
                                invoiceDiscount.text = "$discountPercent% ${getString(R.string.discount_text)}"
                                invoiceTax.text = "${getString(R.string.tax_text, "")} $taxPercent%"

                                // Update the visibility of the UI
                                if (invoice.note!!.isEmpty()) {
                                    noteGroup.hide()
                                } else {
                                    noteGroup.show()
                                    invoiceNote.text = invoice.note
                                }

                                binding?.invoiceStatus?.let { statusInvoice ->
                                    statusInvoice.text = invoice.status?.name?.toStringOrDefault(null)?.capitalizeFirst()

                                    // Status colours arrive as bare hex, and Color.parseColor
                                    // needs the leading '#'. parseColor throws
                                    // IllegalArgumentException on any value it cannot parse.
                                    val themeColor = "#${invoice.status?.themeColor.toStringOrDefault(null)}"
                                    val textColor = "#${invoice.status?.textColor.toStringOrDefault(null)}"

                                    statusInvoice.setTextColor(Color.parseColor(textColor))

                                    val backgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColor))
                                    statusInvoice.backgroundTintList = backgroundTintList
                                }

                                invoiceAdapter.apply {
                                    submitList(invoice.items)

                                    currency = invoice.currency?.let { currencySymbol(it) }!!
                                }

                                switcher.displayedChild = 1
                            }
                        }

                        is UIState.ApiError -> {
                            function.showToast("oh no!")
                            switcher.displayedChild = 0
                        }

                        else -> {}
                    }
                }
            }

            invoiceViewModel.createInvoiceState.liveData.observe(viewLifecycleOwner) { view ->
                view?.let {
                    when (it) {
                        is UIState.Loading -> progressBar.visibility = View.VISIBLE
                        UIState.Idle, UIState.Success -> progressBar.visibility = View.GONE

                        is UIState.ApiError -> {
                            goBack()
                            function.showToast("oh no!")
                        }

                        else -> {}
                    }
                }
            }

            invoiceViewModel.markInvoiceState.liveData.observe(viewLifecycleOwner) { view ->
                view?.let {
                    when (it) {
                        is UIState.Loading -> progressBar.visibility = View.VISIBLE
                        UIState.Idle, UIState.Success -> progressBar.visibility = View.GONE

                        is UIState.Result -> {
                            val response = it
                            response.data?.let { invoiceEntity ->
                                val msgStatus = invoiceEntity.status.toStringOrDefault(null).capitalizeWords()
                                function.showToast("Invoice marked as $msgStatus")

                                // Re-fetching after a successful mark refreshes the status label
                                // and colours from the server.
                                fetchInvoice()
                            }
                        }

                        is UIState.ApiError -> {
                            function.showToast("oh no!")

                            switcher.displayedChild = 0
                        }

                        else -> {}
                    }
                }
            }

            invoiceViewModel.updateStatusState.liveData.observe(viewLifecycleOwner) { view ->
                view?.let {
                    when (it) {
                        is UIState.Loading -> progressBar.visibility = View.VISIBLE
                        UIState.Idle, UIState.Success -> progressBar.visibility = View.GONE
                        is UIState.Result -> {
                            val response = it
                            response.data?.let {
                                function!!.showToast("Invoice status updated successfully!")
                            }
                        }

                        is UIState.ApiError -> {
                            function!!.showToast("oh no!")

                            switcher.displayedChild = 0
                        }

                        else -> {}
                    }
                }
            }

            val uid = sessionManager.getProfile()
            uid.let {
                userNameText.text = buildString {
                    append(it.user?.firstName)
                    append(" ")
                    append(it.user?.lastName)
                }.capitalizeWords()

                // Each bank detail hides both its label and its value when the field is null or
                // empty. Otherwise only the value text is set.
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

                if (virtualAccount.routingNumber.isNullOrEmpty()) {
                    routing.hide()
                    routingDetails.hide()
                } else {
                    routingDetails.text = virtualAccount.routingNumber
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
                btnTransferConfirm.setOnClickListener {
                    // Only checks that an invoice id was passed, then shows a toast.
                    if (args.invoiceId != null) {
                        function.showToast("ins it!")
                    } else {
                        function!!.showToast("internal error, kindly restart the app.")
                    }
                }
                // save as draft or resend invoice
                btnTransferCancelLabel.setOnClickListener {
                    // In preview mode this button saves the invoice through submitInvoice.
                    // Otherwise it only checks the invoice id.
                    if (args.preview) {
                        submitInvoice()
                    } else {
                        if (args.invoiceId != null) {
                            function.showToast("yoga unu")
                        } else {
                            function!!.showToast("internal error, kindly restart the app.")
                        }
                    }
                }
            }

            // Opens the payment screen with the current record, payment link and customer, passing
            // true as the last argument.
            transactionLayout.transactionButton.setOnClickListener { view ->
                val action = InvoicePreviewFragmentDirections.actionMakePaymentFragment(
                    args.id, args.paymentLink, args.customerId, true
                )
                view.findNavController().navigate(action)
            }
        }
    }

    fun fetchInvoice() {
        // Nothing is requested unless recordId, paymentLink and customerId are all present. In
        // that case the switcher keeps its current child.
        if (recordId != null) {
            if (paymentLink != null) {
                if (customerId != null) {
                    invoiceViewModel.getInvoice(recordId!!, paymentLink!!, null)
                }
            }
        }
    }

    /**
     * The discount and tax values are sent as amounts when their type is FIXED, and as percentages
     * otherwise. The type string is "percentage" only for PERCENTAGE; any other value, including
     * null, is sent as "fixed". In the due date pattern, 'Z' is a literal character, not a zone
     * field. The !! throws if the wallet currency is missing.
     */
    fun submitInvoice() {
        val currency = sharedViewModel.walletBalance?.currency
        invoiceViewModel.createInvoice(
            currency!!,
            sharedViewModel.customerId,
            if (sharedViewModel.discountType.value == SharedInvoiceViewModel.ReductionType.FIXED) sharedViewModel.discountAmount else sharedViewModel.discountPercentage,
            if (sharedViewModel.discountType.value == SharedInvoiceViewModel.ReductionType.PERCENTAGE) "percentage" else "fixed",
            sharedViewModel.dueDate.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            sharedViewModel.items.map {
                it.toCreateItem()
            },
            sharedViewModel.note,
            sharedViewModel.recurring,
            sharedViewModel.subtotal,
            if (sharedViewModel.taxType.value == SharedInvoiceViewModel.ReductionType.FIXED) sharedViewModel.taxAmount else sharedViewModel.taxPercentage,
            if (sharedViewModel.taxType.value == SharedInvoiceViewModel.ReductionType.PERCENTAGE) "percentage" else "fixed",
            sharedViewModel.billTo,
            sharedViewModel.total,
        )
    }

    class InvoiceItemAdapter : ListAdapter<Item, InvoiceItemAdapter.InvoiceVH>(InvoiceItemDC()) {
        /**
         * Must be assigned before any row binds, or onBindViewHolder throws
         * UninitializedPropertyAccessException. Both callers set it right after submitList, which
         * works because rows bind on a later layout pass.
         */
        lateinit var currency: String

        inner class InvoiceVH(val binding: ItemInvoiceItemBinding) : RecyclerView.ViewHolder(binding.root)

        class InvoiceItemDC : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.id == newItem.id
        }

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
                // The row shows the quantity times the unit price, but the cost comes from the
                // item's own total rather than being recomputed.
                val quantityString = context.getString(R.string.quantity_placeholder, "${transaction.quantity} × ${BigDecimal(transaction.price).formatMoney(currency)}")
                itemQuantity.text = quantityString

                val priceString = BigDecimal(transaction.total).formatMoney(currency)
                itemCost.text = priceString
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
