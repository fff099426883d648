/*
 * Builds and submits an invoice form. It loads the user's customers and wallets, lets the user
 * pick a customer, wallet currency and due date through bottom sheets that hand results back under
 * navigation keys, and edits line items in a RecyclerView. Form values live in
 * SharedInvoiceViewModel, which is scoped to the create-invoice navigation graph rather than to
 * this fragment. Every line edit calls triggerTotal, which rebuilds the subtotal and passes it to
 * calculateDiscountAndTax to get the total. In edit mode the invoice is requested only after the
 * customer list arrives. Saving checks the form, then calls updateInvoice or createInvoice and
 * navigates up when that succeeds.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.bottomsheet.SelectCustomerBottomSheetFragment
import co.lanrevan.mobile.android.bottomsheet.SelectDateBottomSheetFragment
import co.lanrevan.mobile.android.databinding.CreateInvoiceItemBinding
import co.lanrevan.mobile.android.databinding.FragmentCreateOrEditInvoiceBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.addOnTextChangedListener
import co.lanrevan.mobile.android.utils.extension.capitalizeWords
import co.lanrevan.mobile.android.utils.extension.currencySymbol
import co.lanrevan.mobile.android.utils.extension.formatDate
import co.lanrevan.mobile.android.utils.extension.getNavigationResultLiveData
import co.lanrevan.mobile.android.utils.extension.gone2
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.shown
import co.lanrevan.mobile.android.utils.loadImage
import co.lanrevan.mobile.android.utils.showGlassMessage
import co.lanrevan.mobile.android.utils.showSuccessMessage
import co.lanrevan.mobile.android.viewModel.SharedInvoiceViewModel
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.CreateItem
import co.lanrevan.mobile.shared.domain.model.GetCustomerResponse
import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import co.lanrevan.mobile.shared.domain.model.InvoiceCustomer
import co.lanrevan.mobile.shared.domain.model.InvoiceResponse
import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceResponse
import co.lanrevan.mobile.shared.domain.model.UpdateItem
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.viewmodel.invoice.InvoiceViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import clicks.InvoiceActionClickListener
import session.SessionExpiry
import timber.log.Timber

class CreateOrEditInvoiceFragment : BaseViewBindingFragment<FragmentCreateOrEditInvoiceBinding>() {
    /**
     * Navigation arguments: id, paymentLink and customerId locate the invoice to load, and isEdit
     * and isDuplicate choose between update and create on save.
     */
    val args: CreateOrEditInvoiceFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateOrEditInvoiceBinding
        get() = FragmentCreateOrEditInvoiceBinding::inflate
    /**
     * Fragment-scoped; the only source of wallets, which reach walletBalances through
     * fetchAllWalletState.
     */
    private val walletViewModel: WalletViewModel by viewModels()
    val invoiceViewModel: InvoiceViewModel by viewModels()
    /**
     * Tied to the create_invoice_navigation_graph back stack entry, so items, totals and
     * selections outlive this fragment's view while the graph stays on the back stack.
     */
    val sharedInvoiceVM by navGraphViewModels<SharedInvoiceViewModel>(R.id.create_invoice_navigation_graph)
    /**
     * Assigned in setup; updateView and deleteInvoiceItem throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var invoiceAdapter: InvoiceItemAdapter


    /**
     * Holds the filtered wallet list once the wallet fetch succeeds and is empty until then; the
     * currency picker and the walletId result both look up wallets here.
     */
    internal var walletBalances: List<WalletBalance>? = ArrayList()

    // Binds the matching customer from the current list before storing the new id
    internal var selectedId: String = INITIAL_VALUE
        set(value) {
            customerList.firstOrNull { it.id == value }?.let { bindCustomer(it) }
            field = value
        }
    /**
     * Read-only access to selectedId, which still holds INITIAL_VALUE when no customer has been
     * picked.
     */
    val selectedCustomerId: String get() = selectedId

    // Binds the selected customer from the previous list before storing the new one
    private var customerList: List<InvoiceCustomer> = emptyList()
        set(value) {
            field.firstOrNull { it.id == selectedId }?.let { bindCustomer(it) }
            field = value
        }

    /**
     * Used as the id of the update request, so it must be assigned before saving in edit mode, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var currentInvoiceId: String
    /**
     * The lazy delegates read args once, on first access.
     */
    private val id: String? by lazy { args.id }
    private val paymentLink: String? by lazy { args.paymentLink }
    internal val customerId: String? by lazy { args.customerId }

    companion object {
        /**
         * Sentinel meaning no customer has been picked; the save handler turns it into a null id.
         */
        const val INITIAL_VALUE = "0"
    }

    /**
     * FIXED gets the current wallet's currency drawable and PERCENTAGE gets the percent drawable,
     * set as the start drawable of the discount field; runs on each discountType change and on
     * each wallet change through updateView.
     */
    fun updateDiscountIcon(type: SharedInvoiceViewModel.ReductionType) {
        val discountIcon = when (type) {
            SharedInvoiceViewModel.ReductionType.FIXED ->
                getCurrencyIndicatorRes()
            SharedInvoiceViewModel.ReductionType.PERCENTAGE ->
                R.drawable.ic_percent_indicator
        }
        binding?.discountPriceEt?.setCompoundDrawablesWithIntrinsicBounds(discountIcon, 0, 0, 0)
    }

    /**
     * Same as updateDiscountIcon, but for the tax field and taxType.
     */
    fun updateTaxIcon(type: SharedInvoiceViewModel.ReductionType) {
        val taxIcon = when (type) {
            SharedInvoiceViewModel.ReductionType.FIXED ->
                getCurrencyIndicatorRes()
            SharedInvoiceViewModel.ReductionType.PERCENTAGE ->
                R.drawable.ic_percent_indicator
        }
        binding?.taxPriceEt?.setCompoundDrawablesWithIntrinsicBounds(taxIcon, 0, 0, 0)
    }

    /**
     * Reads the type dropdowns and value fields, stores the entered values in discountValue and
     * taxValue, stores totalAmount, updates totalTv and returns the computed (discount, tax)
     * amounts. It returns null when the binding is gone or the subtotal is zero. Example: subtotal
     * 200, PERCENTAGE discount 10 and FIXED tax 5 give discount 20.0, tax 5.0 and total 185.0.
     */
    fun calculateDiscountAndTax(amount: Double): Pair<Double, Double>? {
        binding?.run {

            var discount = 0.0
            var tax = 0.0
            // A zero subtotal only shows 0.00 and skips the stored values, so the callers' let
            // blocks (which fill the amount fields) do not run.
            if (amount == 0.0) {
                totalTv.text = "${sharedInvoiceVM.selectedWallet?.currency?.currencySymbol() ?: "$"} 0.00"
                return null
            }


            // Discount logic based on selected type (Fixed / Percentage)
            val discountType = discountTypeEt.text.toString()
            if (discountType == SharedInvoiceViewModel.ReductionType.FIXED.label) {

                // Fixed mode uses the entered number as the amount itself and stores it as
                // discountValue, which the requests send. Empty text counts as 0.0, and text that is
                // not a number throws NumberFormatException, which the callers catch.
                discount = discountPriceEt.text.toString().takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                sharedInvoiceVM.discountValue = discount
            } else {
                // In percentage mode the stored discountValue is the percent itself, floored at 0,
                // and the amount is that share of the subtotal; 15 on a subtotal of 80 gives 12.0.
                // Empty text stores 0.0 and leaves the discount at 0.0.
                if (discountPriceEt.text.toString().isNotEmpty()) {
                    sharedInvoiceVM.discountValue =
                        if (discountPriceEt.text.toString().toDouble() < 0.0) 0.0 else discountPriceEt.text.toString().toDouble()
                    discount = discountPriceEt.text.toString().toDouble() * amount / 100
                } else {
                    sharedInvoiceVM.discountValue = 0.0
                }
            }

            // Tax logic based on selected type (Fixed / Percentage)
            val taxType = binding?.taxTypeEt?.text.toString()
            // Tax follows the same rules as discount: FIXED stores the entered amount, and
            // PERCENTAGE stores the percent and computes its share of the subtotal.
            if (taxType == SharedInvoiceViewModel.ReductionType.FIXED.label) {
                tax = taxPriceEt.text.toString().takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                sharedInvoiceVM.taxValue = tax
            } else {
                if (taxPriceEt.text.toString().isNotEmpty()) {
                    sharedInvoiceVM.taxValue =
                        if (taxPriceEt.text.toString().toDouble() < 0.0) 0.0 else taxPriceEt.text.toString().toDouble()

                    tax = taxPriceEt.text.toString().toDouble() * amount / 100
                } else {
                    sharedInvoiceVM.taxValue = 0.0
                }
            }
            // Final total: subtotal minus discount plus tax, never negative
            sharedInvoiceVM.totalAmount = (amount - discount + tax).run {
                if (this < 0.0) 0.0 else this
            }

            totalTv.text = "${sharedInvoiceVM.selectedWallet?.currency?.currencySymbol() ?: "$"} ${sharedInvoiceVM.totalAmount}"
            return discount to tax
        }
        return null
    }

    /**
     * Maps the selected wallet's currency code to its indicator drawable; any other code, or no
     * wallet at all, falls back to the dollar drawable.
     */
    fun getCurrencyIndicatorRes() = when (sharedInvoiceVM.selectedWallet?.currency) {
        "USD" -> R.drawable.ic_dollar_indicator
        "NGN" -> R.drawable.ic_naira_indicator
        "GBP" -> R.drawable.ic_pounds_indicator
        "EUR" -> R.drawable.ic_euro_indicator
        else -> R.drawable.ic_dollar_indicator
    }

    /**
     * Removes every element equal to item from a copy of the shared list, publishes the copy and
     * rebinds all rows so their position-based labels and trash visibility match the new order.
     * Only items that carry a server id are also deleted remotely; new rows are dropped locally.
     */
    internal fun deleteInvoiceItem(item: Item) {
        val items = sharedInvoiceVM.items.toMutableList()
        items.removeIf { it == item }
        sharedInvoiceVM.items = items.toList()
        invoiceAdapter.submitList(sharedInvoiceVM.items)
        invoiceAdapter.notifyDataSetChanged()
        item.id?.let {
            invoiceViewModel.deleteInvoiceItem(it)
        }
    }

    /**
     * Needs id, paymentLink and customerId all present; if any is missing, nothing is requested
     * and the form stays empty.
     */
    private fun loadInvoice() {
        if (id != null && paymentLink != null && customerId != null) {
            invoiceViewModel.getInvoice(paymentLink!!, id!!, customerId!!)
        }
    }

    /**
     * Resets the subtotal before summing, so repeated calls never add up. The running sum of
     * quantity × price is floored at 0 after each item; items 2×10 and 1×5.5 give 25.5. The result
     * then flows through calculateDiscountAndTax into the amount fields and the stored amounts.
     */
    internal fun triggerTotal() {
        binding?.run {
            try {
                sharedInvoiceVM.subTotal = 0.0
                subTotalTv.text =
                    "${sharedInvoiceVM.selectedWallet?.currency?.currencySymbol() ?: "$"} ${sharedInvoiceVM.subTotal}"
                sharedInvoiceVM.items.forEach { item ->
                    val sum = item.quantity * item.price + sharedInvoiceVM.subTotal
                    sharedInvoiceVM.subTotal = if (sum < 0.0) 0.0 else sum
                }
                subTotalTv.text =
                    "${sharedInvoiceVM.selectedWallet?.currency?.currencySymbol() ?: "$"} ${sharedInvoiceVM.subTotal}"
            } catch (e: Exception) {
                // Any failure while summing leaves the subtotal at zero.
                sharedInvoiceVM.subTotal = 0.0
                subTotalTv.text = "${sharedInvoiceVM.selectedWallet?.currency?.currencySymbol() ?: "$"} 0.00"
            }
            // A separate try, so bad discount or tax text (NumberFormatException) zeroes only the
            // total and keeps the subtotal already shown.
            try {
                calculateDiscountAndTax(sharedInvoiceVM.subTotal)?.let { (discount, tax) ->
                    discountAmountEt.setText(discount.toString())
                    taxAmountEt.setText(tax.toString())
                    sharedInvoiceVM.taxAmount = if (tax < 0.0) 0.0 else tax
                    sharedInvoiceVM.discountAmount = if (discount < 0.0) 0.0 else discount
                }
            } catch (e: Exception) {
                sharedInvoiceVM.totalAmount = 0.0
                totalTv.text = "${sharedInvoiceVM.selectedWallet?.currency?.currencySymbol() ?: "$"} 0.00"
            }
        }
    }

    /**
     * Starts the customer and wallet requests, wires the views, then registers the result
     * observers. The order matters: saved-state LiveData replays its latest value to observers
     * registered here.
     */
    override fun setup() {

        // Without a logged-in user id no customer request is made, so the customers observer never
        // succeeds and edit mode never calls loadInvoice.
        sessionManager.getUser().user?.id?.let {
            invoiceViewModel.getCustomers("", it, "user")
        }


        walletViewModel.fetchAllWallet()

        binding?.run {

            backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            // Any field edit in a row re-totals the form. A delete is refused while only one row
            // remains, so the invoice always keeps at least one item.
            invoiceAdapter =
                InvoiceItemAdapter(
                    handleValueChange = { triggerTotal() },
                    handleClick = { item ->
                        if (invoiceAdapter.currentList.size == 1) {
                            showGlassMessage(
                                this@CreateOrEditInvoiceFragment,
                                "You cannot delete the last item"
                            )
                        } else {
                            deleteInvoiceItem(item)
                        }
                    }
                )

            // The adapter starts from the shared item list, so rows survive trips to the bottom
            // sheets.
            invoiceItemsRv.adapter = invoiceAdapter.apply {
                submitList(sharedInvoiceVM.items)
            }


            selectCustomerButton.setOnClickListener {
                val action = CreateOrEditInvoiceFragmentDirections
                    .actionCreateNewInvoiceToSelectCustomerBottomSheetFragment()
                findNavController().navigateSafe(action)
            }

            dueDateEt.setOnClickListener {
                val action =
                    CreateOrEditInvoiceFragmentDirections.actionCreateNewInvoiceToSelectDateBottomSheetFragment()
                findNavController().navigateSafe(action)
            }
            // These observers keep the discount and tax field icons matched to the chosen type,
            // including the value restored from the shared view model.
            sharedInvoiceVM.discountType.observe(viewLifecycleOwner) {
                updateDiscountIcon(it)
            }
            sharedInvoiceVM.taxType.observe(viewLifecycleOwner) {
                updateTaxIcon(it)
            }


            // The checks run in order and only the first failure is reported. The title must be
            // 3–100 characters, and every item needs a description plus a non-zero quantity, price
            // and amount.
            saveButton.setOnClickListener {
                if (sharedInvoiceVM.invoiceTitle.isEmpty() || sharedInvoiceVM.invoiceTitle.length !in 3..100) {
                    showGlassMessage(
                        this@CreateOrEditInvoiceFragment,
                        "Enter valid Invoice title"
                    )
                } else if (sharedInvoiceVM.selectedWallet == null) {
                    showGlassMessage(
                        this@CreateOrEditInvoiceFragment,
                        "Select a currency type"
                    )
                } else if (sharedInvoiceVM.customerId.isEmpty()) {
                    showGlassMessage(
                        this@CreateOrEditInvoiceFragment,
                        "Select a customer"
                    )
                } else if (dueDateEt.text.isNullOrEmpty()) {
                    showGlassMessage(
                        this@CreateOrEditInvoiceFragment,
                        "Select a due date"
                    )
                } else if (sharedInvoiceVM.items.any { it.description.isEmpty() || it.quantity == 0 || it.price == 0.0 || it.amount == 0.0 }) {
                    showGlassMessage(
                        this@CreateOrEditInvoiceFragment,
                        "Complete all invoice items with valid name, non-zero quantity and price to proceed"
                    )
                } else {
                    // Turns the INITIAL_VALUE sentinel into null, so an untouched picker sends no
                    // customer id.
                    val id = if (selectedId == INITIAL_VALUE) null else selectedId
                    // An invoice opened for editing is updated in place; anything else, a
                    // duplicate too, is sent as a new invoice.
                    if (args.isEdit && !args.isDuplicate) {
                        // When no new customer was picked while editing, the customer id passed in
                        // the arguments is kept.
                        val finalCustomer = id ?: args.customerId

                        // Sends the entered discount and tax values together with their type
                        // labels, so the receiver can tell a percent from an amount; item ids let
                        // existing lines be matched.
                        invoiceViewModel.updateInvoice(
                            id = currentInvoiceId,
                            currency = sharedInvoiceVM.selectedWallet?.currency
                                ?: "",
                            customer_id = finalCustomer ?: "",
                            discount = sharedInvoiceVM.discountValue,
                            discountType = sharedInvoiceVM.discountType.value?.label ?: "",
                            dueDate = sharedInvoiceVM.dueDate.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                            items = ArrayList(sharedInvoiceVM.items.map {
                                UpdateItem(
                                    id = it.id, name = it.description, quantity = it.quantity, price = it.price, amount = it.amount
                                )
                            }),
                            note = sharedInvoiceVM.additionalNote,
                            subTotal = sharedInvoiceVM.subTotal,
                            tax = sharedInvoiceVM.taxValue,
                            taxType = sharedInvoiceVM.taxType.value?.label ?: "",
                            title = sharedInvoiceVM.invoiceTitle,
                            total = sharedInvoiceVM.totalAmount
                        )
                    } else {

                        // New invoices, including duplicates, are always created with status
                        // "draft".
                        invoiceViewModel.createInvoice(
                            currency = sharedInvoiceVM.selectedWallet?.currency
                                ?: "",
                            customer_id = id ?: "",
                            discount = sharedInvoiceVM.discountValue,
                            discountType = sharedInvoiceVM.discountType.value?.label ?: "",
                            dueDate = sharedInvoiceVM.dueDate.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                            items = ArrayList(sharedInvoiceVM.items.map { it.toCreateItem() }),
                            note = sharedInvoiceVM.additionalNote,
                            status = "draft",
                            subTotal = sharedInvoiceVM.subTotal,
                            tax = sharedInvoiceVM.taxValue,
                            taxType = sharedInvoiceVM.taxType.value?.label ?: "",
                            title = sharedInvoiceVM.invoiceTitle,
                            total = sharedInvoiceVM.totalAmount
                        )
                    }
                }

            }
            // Any label other than FIXED's counts as PERCENTAGE. Setting the LiveData also updates
            // the icon through the observer above. Only the discount amount field and
            // discountAmount are refreshed here.
            discountTypeEt.onChange {
                if (it == SharedInvoiceViewModel.ReductionType.FIXED.label) {
                    sharedInvoiceVM.discountType.value = SharedInvoiceViewModel.ReductionType.FIXED
                } else {
                    sharedInvoiceVM.discountType.value = SharedInvoiceViewModel.ReductionType.PERCENTAGE
                }
                calculateDiscountAndTax(sharedInvoiceVM.subTotal)?.let { (fDiscount, _) ->
                    discountAmountEt.setText(fDiscount.toString())
                    sharedInvoiceVM.discountAmount = if (fDiscount < 0) 0.0 else fDiscount
                }
            }

            // Mirrors the discount-type handler, but refreshes only the tax amount field and
            // taxAmount.
            taxTypeEt.onChange {
                if (it == SharedInvoiceViewModel.ReductionType.FIXED.label) {
                    sharedInvoiceVM.taxType.value = SharedInvoiceViewModel.ReductionType.FIXED
                } else {
                    sharedInvoiceVM.taxType.value = SharedInvoiceViewModel.ReductionType.PERCENTAGE
                }

                calculateDiscountAndTax(sharedInvoiceVM.subTotal)?.let { (_, fTax) ->
                    taxAmountEt.setText(fTax.toString())
                    sharedInvoiceVM.taxAmount = if (fTax < 0) 0.0 else fTax
                }
            }

            // Recomputes both amounts on every keystroke. Parse errors from partial input such as
            // "-" or "." are swallowed, so the previous amounts stay.
            discountPriceEt.onChange {
                try {
                    calculateDiscountAndTax(sharedInvoiceVM.subTotal)?.let { (fDiscount, fTax) ->
                        discountAmountEt.setText(fDiscount.toString())
                        taxAmountEt.setText(fTax.toString())
                        sharedInvoiceVM.discountAmount = if (fDiscount < 0) 0.0 else fDiscount
                    }
                } catch (e: Exception) {
                    // Input that is not a valid number is ignored
                }
            }

            // Same as the discount-value handler, but stores taxAmount instead of discountAmount.
            taxPriceEt.onChange {
                try {
                    calculateDiscountAndTax(sharedInvoiceVM.subTotal)?.let { (fDiscount, fTax) ->

                        discountAmountEt.setText(fDiscount.toString())
                        taxAmountEt.setText(fTax.toString())
                        sharedInvoiceVM.taxAmount = if (fTax < 0) 0.0 else fTax
                    }
                } catch (e: Exception) {
                    // Input that is not a valid number is ignored
                }

            }

            // The title and note are copied into the shared view model on every change; save reads
            // them from there, not from the fields.
            invoiceTitleEt.onChange {
                sharedInvoiceVM.invoiceTitle = it
            }
            additionalNoteEt.onChange {
                sharedInvoiceVM.additionalNote = it
            }
            // Shows the subtotal retained in the shared view model before any item changes.
            subTotalTv.text = "${
                sharedInvoiceVM.selectedWallet?.currency?.currencySymbol() ?: "$"
            } ${sharedInvoiceVM.subTotal}"

            // Restores the chosen type labels from the shared view model; passing false keeps the
            // dropdown's filter from running.
            taxTypeEt.setText(
                sharedInvoiceVM.taxType.value?.label, false
            )

            discountTypeEt.setText(
                sharedInvoiceVM.discountType.value?.label, false
            )

            // Both the due-date field and its surrounding layout open the same date sheet.
            selectDateLayout.setOnClickListener {
                val action =
                    CreateOrEditInvoiceFragmentDirections.actionCreateNewInvoiceToSelectDateBottomSheetFragment()
                findNavController().navigateSafe(action)
            }
        }

        // Only balances whose frozen flag is true are kept. The first one becomes the default
        // currency only when none is chosen yet, so a choice made earlier in the graph is kept.
        walletViewModel.fetchAllWalletState.liveData
            .observe(viewLifecycleOwner) { state ->

                if (state is AppState.Success<*>) {
                    val list: List<WalletBalance> =
                        (state.response.data as List<WalletResponse>).toWalletBalances().filter { transaction ->
                            transaction.frozen == true
                        }
                    walletBalances = list.toMutableList()
                    if (sharedInvoiceVM.selectedWallet == null) {
                        walletBalances?.let {
                            sharedInvoiceVM.selectedWallet = it.firstOrNull()
                        }
                    }

                    binding?.loadingLayout?.root?.gone2()

                    updateView()
                    Timber.d(walletBalances.toString())
                }
                if (state is AppState.Loading) {
                    binding?.loadingLayout?.root?.shown()
                }
                val activity = requireActivity()
                if (state is AppState.Error) {
                    Timber.d("Error is ${state.response.code}")
                    // A 401 ends the session through SessionExpiry; any other error hides the
                    // loader and shows the message.
                    if (state.response.code != 401) {
                        binding?.loadingLayout?.root?.gone2()

                        showGlassMessage(
                            this@CreateOrEditInvoiceFragment,
                            state.response.exception?.message
                        )
                        Timber.d(state.response.exception?.message.toString())
                    } else {
                        SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                }
            }

        // After a successful create, the user sees a confirmation and the screen pops back.
        invoiceViewModel.createInvoiceState.liveData
            .observe(viewLifecycleOwner) { state ->

                if (state is AppState.Success<*>) {
                    val result = state.response.data as InvoiceResponse

                    binding?.loadingLayout?.root?.gone2()

                    showSuccessMessage(
                        this@CreateOrEditInvoiceFragment,
                        getString(R.string.invoice_created_successfully)
                    )
                    findNavController().navigateUp()
                }
                if (state is AppState.Loading) {
                    binding?.loadingLayout?.root?.shown()
                }
                val activity = requireActivity()
                if (state is AppState.Error) {
                    Timber.d("Error is ${state.response.code}")
                    if (state.response.code != 401) {
                        binding?.loadingLayout?.root?.gone2()

                        showGlassMessage(
                            this@CreateOrEditInvoiceFragment,
                            state.response.exception?.message
                        )
                    } else {
                        SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                }
            }

        // Marks as selected the balance whose currency matches the current wallet (matched on
        // walletId), clearing the flag on every other balance, then opens the balance sheet with
        // its add option hidden.
        binding?.currencyLayout?.setOnSafeClickListener {

            val selectedBalance: WalletBalance? = walletBalances?.firstOrNull {
                it.currency == sharedInvoiceVM.selectedWallet?.currency
            }
            val balances = ArrayList<WalletBalance>()
            walletBalances?.forEach { balance ->
                balance.isSelected = selectedBalance?.walletId == balance.walletId
                balances.add(balance)
            }

            findNavController().navigateSafe(
                CreateOrEditInvoiceFragmentDirections.actionCreateNewInvoiceToSelectBalanceBottomSheetFragment(
                    balances.toTypedArray(),
                    getString(R.string.select_currency)
                ).setShouldShowAdd(false)
            )
        }



        // The sheet returns a walletId; an id not in walletBalances sets selectedWallet to null,
        // and the view is refreshed only when a wallet was found.
        getNavigationResultLiveData<String>("walletId")?.observe(viewLifecycleOwner) { newWalletId: String? ->
            sharedInvoiceVM.selectedWallet = walletBalances?.firstOrNull { it.walletId == newWalletId }

            if (activity != null) {
                sharedInvoiceVM.selectedWallet?.let {
                    updateView()
                } ?: Timber.d("Wallet balance is null")

            }
        }

        // Assigning selectedId binds the customer if it is in the list. The explicit bind also
        // covers an id that is not found: bindCustomer(null) clears the fields and customerId, so
        // save then asks for a customer.
        getNavigationResultLiveData<String>(SelectCustomerBottomSheetFragment.KEY)?.observe(viewLifecycleOwner) { newCustomerId: String ->
            selectedId = newCustomerId

            if (activity != null && binding != null) {
                val found = customerList.firstOrNull { it.id == newCustomerId }
                bindCustomer(found)
            }
        }

        // The day picked in the date sheet, in short form (dueDate holds the date itself)
        getNavigationResultLiveData<String>(SelectDateBottomSheetFragment.KEY)?.observe(viewLifecycleOwner) { date: String ->
            binding?.dueDateEt?.setText(date)
        }

        // The invoice being edited (loaded once the customers are in) fills the form
        invoiceViewModel.invoiceState.liveData.observe(viewLifecycleOwner, InvoiceObserverAdapter<AppState<GetInvoicesResponse>>(InvoiceStateObserver(this, binding)))

        // Storing the list runs the customerList setter. In edit mode the invoice is requested
        // only now, once customers are known. The customer field and button then get listeners
        // built from this response.
        invoiceViewModel.customersState.liveData
            .observe(viewLifecycleOwner) { state ->

                if (state is AppState.Success<*>) {
                    val result = state.response.data as GetCustomerResponse
                    binding?.loadingLayout?.root?.gone2()

                    result.customers?.let {
                        customerList = it
                    }
                    if (args.isEdit) {
                        loadInvoice()
                    }
                    binding?.customerNameEt?.setOnClickListener(InvoiceActionClickListener(this@CreateOrEditInvoiceFragment, 0, result))
                    binding?.selectCustomerButton?.setOnClickListener(InvoiceActionClickListener(this@CreateOrEditInvoiceFragment, 0, result))
                }
                val activity = requireActivity()
                if (state is AppState.Error) {
                    Timber.d("Error is ${state.response.code}")
                    if (state.response.code != 401) {
                        binding?.loadingLayout?.root?.gone2()

                        Timber.d(state.response.exception?.message)
                        showGlassMessage(
                            this@CreateOrEditInvoiceFragment,
                            state.response.message.toString()
                        )
                    } else {
                        SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                }
                if (state is AppState.Loading) {
                    binding?.loadingLayout?.root?.shown()
                }
            }
        // After a successful update, the user sees a confirmation and the screen pops back.
        invoiceViewModel.updateInvoiceState.liveData
            .observe(viewLifecycleOwner) { state ->

                if (state is AppState.Success<*>) {
                    val result = state.response.data as UpdateInvoiceResponse
                    binding?.loadingLayout?.root?.gone2()

                    showSuccessMessage(
                        this@CreateOrEditInvoiceFragment,
                        getString(R.string.invoice_updated_successfully)
                    )
                    findNavController().navigateUp()
                }
                val activity = requireActivity()
                if (state is AppState.Error) {
                    Timber.d("Error is ${state.response.code}")
                    if (state.response.code != 401) {
                        binding?.loadingLayout?.root?.gone2()

                        Timber.d(state.response.exception?.message)
                        showGlassMessage(
                            this@CreateOrEditInvoiceFragment,
                            state.response.message.toString()
                        )
                    } else {
                        SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                }
                if (state is AppState.Loading) {
                    binding?.loadingLayout?.root?.shown()
                }
            }

        // Fires on every delete state and resubmits a fresh list instance, since ListAdapter
        // ignores a resubmit of the list it already holds; it then puts the stored title back into
        // the title field.
        binding?.let {
            invoiceViewModel.deleteInvoiceItemState.liveData.observe(viewLifecycleOwner) { _ ->
                invoiceAdapter.submitList(sharedInvoiceVM.items.toList())
                it.invoiceTitleEt.setText(sharedInvoiceVM.invoiceTitle)
            }
        }

        // Sets pan mode on the activity's window, so the keyboard shifts the content instead of
        // resizing it. Nothing here restores the previous mode.
        requireActivity()
            .window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Writes the customer to both the form fields and the shared view model; save checks
     * sharedInvoiceVM.customerId, which becomes empty when customer is null.
     */
    fun bindCustomer(customer: InvoiceCustomer?) {
        binding?.run {
            customerNameEt.setText(customer?.name?.capitalizeWords())
            sharedInvoiceVM.customerName = customer?.name.toString()
            sharedInvoiceVM.customerId = customer?.id ?: ""

            customerEmailEt.setText(customer?.email)
            sharedInvoiceVM.customerEmail = customer?.email.toString()
        }
    }

    /**
     * Refreshes everything tied to the selected currency: the balance label, the flag image, the
     * row symbol (which rebinds every row) and the discount and tax icons.
     */
    internal fun updateView() {
        binding?.run {
            balanceTv.text =
                getString(
                    R.string.balance, sharedInvoiceVM.selectedWallet?.currency
                )
            loadImage(
                flag,
                sharedInvoiceVM.selectedWallet?.accountHolder,
                R.color.avatarViewBg
            )

            invoiceAdapter.updateCurrencySymbol(sharedInvoiceVM.selectedWallet?.currency?.currencySymbol())
            sharedInvoiceVM.discountType.value?.let {
                updateDiscountIcon(it)
            }
            sharedInvoiceVM.taxType.value?.let {
                updateTaxIcon(it)
            }

            currencyNoticeTv.text = getString(
                R.string.invoice_account_notice,
                sharedInvoiceVM.selectedWallet?.currency
            )
        }
    }

    /**
     * Rows edit the Item objects of the shared list in place and call handleValueChange after each
     * edit, so the fragment re-totals without the list being replaced.
     */
    class InvoiceItemAdapter(
        private val handleValueChange: () -> Unit,
        private val handleClick: (item: Item) -> Unit
    ) : ListAdapter<Item, InvoiceItemAdapter.InvoiceVH>(
        InvoiceItemDC()
    ) {
        /**
         * Drawn into every row's price and amount fields; changed only through
         * updateCurrencySymbol.
         */
        private var currencySymbol: String = "$" // Default currency symbol

        /** A line's delete tap (InvoiceActionClickListener kind 2). */
        fun onItemAction(item: Item) = handleClick(item)

        class InvoiceItemDC : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Item, newItem: Item
            ): Boolean = oldItem.id == newItem.id
        }

        /**
         * A null symbol is ignored and the previous one kept; a real change rebinds every row so
         * the new symbol is redrawn.
         */
        fun updateCurrencySymbol(symbol: String?) {
            if (symbol != null) {
                currencySymbol = symbol
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): InvoiceVH {
            val binding = CreateInvoiceItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return InvoiceVH(binding)
        }

        /**
         * Inner, so rows can reach currencySymbol and the callbacks. The three text listeners are
         * attached once per holder and write into whichever item is bound.
         */
        inner class InvoiceVH(val binding: CreateInvoiceItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            // The item the row's inputs are written to; null while the row is being bound.
            var boundItem: Item? = null

            init {
                binding.invoiceTitleEt.addOnTextChangedListener { boundItem?.let { item -> updateItemFromInputs(binding, item) } }
                binding.invoiceQtyEt.addOnTextChangedListener { boundItem?.let { item -> updateItemFromInputs(binding, item) } }
                binding.invoicePriceEt.addOnTextChangedListener { boundItem?.let { item -> updateItemFromInputs(binding, item) } }
            }

            /**
             * Blank fields count as 0; quantity must parse as an Int and price as a Double. Amount
             * = quantity × price is shown and read back, so qty 3 at 2.5 stores 7.5. Invalid text
             * such as "1.5" in quantity shows "0" and leaves the item and the totals unchanged.
             */
            fun updateItemFromInputs(
                binding: CreateInvoiceItemBinding, item: Item
            ) {
                try {
                    val qty = if (binding.invoiceQtyEt.text.toString().isEmpty()) 0
                    else binding.invoiceQtyEt.text.toString().toInt()
                    val price = binding.invoicePriceEt.text.toString()
                        .let { if (it.isEmpty()) 0.0 else it.toDouble() }
                    binding.invoiceAmountEt.setText((qty * price).toString())

                    val desc = binding.invoiceTitleEt.text.toString()

                    item.description = desc
                    item.quantity = qty
                    item.price = price
                    item.amount = binding.invoiceAmountEt.text.toString().toDouble()

                    handleValueChange()
                } catch (e: Exception) {
                    binding.invoiceAmountEt.setText("0")
                }
            }
        }

        /**
         * Binds one row: label, trash icon, field text and currency drawables. Writes into the
         * item are enabled only after the fields are filled.
         */
        override fun onBindViewHolder(
            holder: InvoiceVH, position: Int
        ) {
            val item = getItem(position)

            with(holder) {
                // The first row never shows a trash icon, so it can't be deleted from its own row.
                if (bindingAdapterPosition == 0) {
                    binding.trashIcon.gone2()
                } else {
                    binding.trashIcon.shown()

                }

                binding.run {
                    // Row labels count from 1, taken from the adapter position.
                    itemName.text = root.context.getString(
                        R.string.item_placeholder, (holder.bindingAdapterPosition + 1).toString()
                    )
                    trashIcon.setOnClickListener {
                        handleClick(item)
                    }

                    // Cleared first, so the setText calls below, on a recycled holder, don't write
                    // this row's text into the item it showed before.
                    boundItem = null
                    invoiceTitleEt.setText(item.description)
                    item.quantity.let {
                        // Zero values clear the fields, so a blank row shows its hints
                        // instead of "0".
                        if (it != 0) invoiceQtyEt.setText(it.toString()) else invoiceQtyEt.setText("")
                    }
                    item.price.let {
                        if (it != 0.0)
                            invoicePriceEt.setText(it.toString())
                        else invoicePriceEt.setText("")
                    }
                    item.amount.let {
                        if (it != 0.0)
                            invoiceAmountEt.setText(it.toString())
                        else invoiceAmountEt.setText("")
                    }

                    // Small bitmap carrying the currency symbol, shown as the leading drawable
                    val bitmap = createBitmap(10, 10).apply {
                        // A 10×10 bitmap with the symbol drawn in black on the bottom edge as its
                        // baseline.
                        Canvas(this).drawText(currencySymbol, 0f, height.toFloat(), Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = android.graphics.Color.BLACK
                        })
                    }

                    invoicePriceEt.setCompoundDrawablesWithIntrinsicBounds(bitmap.toDrawable(root.context.resources), null, null, null)
                    invoiceAmountEt.setCompoundDrawablesWithIntrinsicBounds(bitmap.toDrawable(root.context.resources), null, null, null)

                    // A row that already has values recomputes its amount and calls
                    // handleValueChange, which re-totals the form when rows are rebound (for
                    // example after the currency changes).
                    if (item.quantity != 0 || item.price != 0.0 || item.amount != 0.0) {
                        updateItemFromInputs(this, item)
                    }

                    // From here on, edits in this row update this item.
                    boundItem = item
                }
            }
        }
    }

    /**
     * Stricter than the save checks in some respects: it also needs a non-zero subtotal and total,
     * but it only requires the title to be non-empty.
     */
    fun isInvoiceValid(): Boolean {
        val validTitle = sharedInvoiceVM.invoiceTitle.isNotEmpty()
        val validCurrency = sharedInvoiceVM.selectedWallet != null
        val validCustomer = sharedInvoiceVM.customerId.isNotEmpty()
        val validDate = binding?.dueDateEt?.text?.isNotEmpty() == true

        val allItemsValid = sharedInvoiceVM.items.all {
            it.description.isNotEmpty() && it.quantity != 0 && it.price != 0.0 && it.amount != 0.0
        }

        val validTotal = sharedInvoiceVM.subTotal != 0.0
        val validFinal = sharedInvoiceVM.totalAmount != 0.0

        return validTitle && validCurrency && validCustomer && validDate &&
                allItemsValid && validTotal && validFinal
    }

    /**
     * Builds the two-entry type list each time the fragment resumes and gives the same adapter to
     * both the tax and discount dropdowns.
     */
    override fun onResume() {
        super.onResume()
        val items = listOf(
            SharedInvoiceViewModel.ReductionType.FIXED.label,
            SharedInvoiceViewModel.ReductionType.PERCENTAGE.label
        )
        val adapter = ArrayAdapter(requireContext(), R.layout.list_item, items)

        binding?.apply {
            taxTypeEt.setAdapter(adapter)
            discountTypeEt.setAdapter(adapter)
        }
    }

}

/**
 * Converts a line item into the create request's item, copying name, amount, price and qty.
 */
fun Item.toCreateItem() = CreateItem(
    name = name,
    amount = amount,
    price = price,
    quantity = qty
)
