/*
 * Shows one transaction received as a navigation argument and lets the user act on it: pick an
 * expense category, generate and download a receipt, confirm a repeat, or start deposit
 * verification. setup fills every view from transactionData once, choosing visibility and colours
 * by status, type and payout method, and attaches the buttons' click handlers. Server work goes
 * through TransactionViewModel, whose LiveData results are observed in initViewModel. The category
 * list feeds updateUI, a generated receipt leads to a storage permission request and a download,
 * and a fee result is packed into CurrentTransactionData and sent to the summary screen. The
 * receipt URL and format are kept in filterViewModel between those steps.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTransactionDetailsBinding
import co.lanrevan.mobile.android.dialogs.CancelTransactionDialog
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.model.ExpenseCategory
import co.lanrevan.mobile.android.model.toExpenseCategories
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.displayThumbnail
import co.lanrevan.mobile.android.utils.downloadReceipt
import co.lanrevan.mobile.android.utils.requestFolderAccess
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.extension.capitalizeFirst
import co.lanrevan.mobile.android.utils.extension.click
import co.lanrevan.mobile.android.utils.extension.formatAmountDisplay
import co.lanrevan.mobile.android.utils.extension.formatCurrency
import co.lanrevan.mobile.android.utils.extension.formatReference
import co.lanrevan.mobile.android.utils.extension.formatTransactionTime
import co.lanrevan.mobile.android.utils.extension.getMethodDescription
import co.lanrevan.mobile.android.utils.extension.getMethodFromKey
import co.lanrevan.mobile.android.utils.extension.getNavigationResult
import co.lanrevan.mobile.android.utils.extension.getReceiptFormatResult
import co.lanrevan.mobile.android.utils.extension.getVerificationResult
import co.lanrevan.mobile.android.utils.extension.gone
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.extension.toHtml
import co.lanrevan.mobile.android.utils.extension.visible
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import java.math.BigDecimal
import app.navigation.ToastHelper
import timber.log.Timber

class TransactionDetailsFragment :
    BaseViewBindingFragment<FragmentTransactionDetailsBinding>() {
    /**
     * Navigation arguments; transactionData is read lazily from them on first use and then kept
     * for the fragment's life.
     */
    val args by navArgs<TransactionDetailsFragmentArgs>()
    val transactionData by lazy { args.transactionData }

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment;
     * filterViewModel carries receiptType and receiptURL from the receipt observers to the
     * permission callback.
     */
    val transactionViewModel: TransactionViewModel by viewModels()
    val filterViewModel: TransactionsFilterSharedViewModel by viewModels()

    /**
     * Assigned in setPermissionCallback during setup. The receipt success observer reads it, so it
     * must be assigned before a receipt result is delivered, or the lateinit access throws.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Empty until the expense category request succeeds; the category bottom sheet is handed
     * whatever this holds when infoLayout is tapped.
     */
    private var categories: List<ExpenseCategory> = arrayListOf()
    /**
     * The category currently shown, matched by name from the server list or by id from the bottom
     * sheet; null when no entry matches.
     */
    private var selectedCategory: ExpenseCategory? = null

    /**
     * Only withdrawals show the category row: infoLayout is made visible and filled with the
     * category's name and icon, and displayThumbnail gets default_icon_expense as the fallback for
     * a null category or icon. For other types nothing changes, so infoLayout keeps its layout
     * visibility.
     */
    private fun updateUI(category: ExpenseCategory?) {
        if (transactionData.type == "withdraw") {
            binding?.infoLayout?.visibility = View.VISIBLE
            binding?.categoryText?.text = category?.name?.formatTransactionTime()
            binding?.merchantIcon?.let {
                it.displayThumbnail(
                    category?.icon,
                    R.drawable.default_icon_expense
                )
            }
        }
    }

    /**
     * Turns a fee result into the summary screen's input. Missing fees count as zero, so
     * withdrawalFee 2.50 with swapFee null gives fees 2.50, and 2.50 with 0.50 gives 3.00. A p2p
     * payout method replaces the type with "p2p", and both currency sides use
     * transactionData.currency. Called from the exchangeFee observer, so each fee result handled
     * there leads to the summary screen.
     */
    private fun updateFees(response: FeeResponse) {
        val fee = response.withdrawalFee?.toBigDecimal() ?: BigDecimal.ZERO
        val vat = response.swapFee?.toBigDecimal() ?: BigDecimal.ZERO
        val totalFees = fee + vat

        val currentTransaction = CurrentTransactionData(
            transactionType = if (transactionData.payout_method == "p2p") "p2p" else transactionData.type,
            fromAbbr = transactionData.currency,
            toAbbr = transactionData.currency,
            countryCode = transactionData.country,
            fromAmount = transactionData.total_amount?.toBigDecimal(),
            toAmount = transactionData.converted_amount?.toBigDecimal(),
            rate = response.sourceDestinationRate,
            fees = totalFees,
            withdrawChannel = transactionData.payout_method,
            beneficiary = transactionData.beneficiary,
            description = transactionData.subtitle,
            category = transactionData.category
        )

        findNavController().safeNavigate(
            TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToTransactionSummaryFragment(
                currentTransaction
            )
        )
    }

    /**
     * Hands the base class the generated inflate function for this screen's binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransactionDetailsBinding
        get() = FragmentTransactionDetailsBinding::inflate

    /**
     * registerForActivityResult must be called before the fragment is started, so this stays on
     * the synchronous path of setup; the grant or refusal goes to onStoragePermissionResult.
     */
    private fun setPermissionCallback() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> onStoragePermissionResult(this, isGranted) }
    }

    /**
     * Runs initViewModel first to attach the result observers, then fills views from
     * transactionData. Later blocks override earlier ones: shareButton and retryButton are set per
     * status after the general groups, and the disclaimer banner state is set after that.
     */
    override fun setup() {
        initViewModel()

        // divider is made visible and acts as the back control, leaving the screen through
        // navigateUp.
        binding?.divider?.visible()
        binding?.divider?.click {
            findNavController().navigateUp()
        }

        binding?.timeText?.click { IntercomMessengerAction() }
        binding?.extraValue?.text = transactionData.type?.capitalizeFirst()
        binding?.extraLabel?.text = transactionData.type?.capitalizeFirst()
        // Shows the currency pair as base, a hyphen, then payout, for example USD-NGN.
        binding?.rateText?.text =
            "${transactionData.base_currency}-${transactionData.payout_currency}"

        binding?.shareButton?.setOnClickListener(TransactionDetailsClickListener(this, 0))
        // disputeButton is shown only for completed transactions, though its listener is attached
        // for every status.
        if (transactionData.status == "completed") {
            binding?.disputeButton?.show()
        }
        binding?.disputeButton?.setOnClickListener(TransactionDetailsClickListener(this, 1))

        // Receipt format picked by the user: "0" for image, "1" for PDF
        getReceiptFormatResult()?.observe(viewLifecycleOwner) {
            // Any value other than "0" or "1", including null, falls back to IMAGE. The choice is
            // stored in filterViewModel because the download after the permission grant reads it
            // from there.
            filterViewModel.receiptType = when (it) {
                "0" -> {
                    TransactionsFilterSharedViewModel.ReceiptType.IMAGE
                }

                "1" -> {
                    TransactionsFilterSharedViewModel.ReceiptType.PDF
                }

                else -> {
                    TransactionsFilterSharedViewModel.ReceiptType.IMAGE
                }
            }
            // No receipt is requested when the transaction has no id; otherwise generation starts
            // and its result reaches the transactionReceipt observer in initViewModel.
            transactionData.id?.let { id ->
                transactionViewModel.generateTransactionReceipt(
                    id,
                    filterViewModel.receiptType.value
                )
            }

        }
        binding?.refreshButton?.setOnClickListener(TransactionDetailsClickListener(this, 2))
        binding?.copyButton?.setOnClickListener(TransactionDetailsClickListener(this, 3))
        // Category editing is offered only outside these payout methods: for Virtual Card,
        // mobile_data, airtime, utility_bill and gift_card the first branch is empty, so
        // infoLayout gets no tap handler. The sheet receives the current categories and the
        // selected id, or an empty id when none is selected, and its answer comes back through the
        // categoryId navigation result below.
        if (transactionData.payout_method?.getMethodFromKey() == "Virtual Card" || transactionData.payout_method == "mobile_data" || transactionData.payout_method == "airtime" || transactionData.payout_method == "utility_bill" || transactionData.payout_method == "gift_card") {
        } else {
            binding?.infoLayout?.click {
                findNavController().safeNavigate(
                    TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToCategoryBottomSheetFragment(
                        categories.toTypedArray(),
                        selectedCategory?.id ?: ""
                    )
                )
            }
        }
        binding?.closeButton?.setOnClickListener(TransactionDetailsClickListener(this, 4))
        binding?.closeDetailsButton?.setOnClickListener(TransactionDetailsClickListener(this, 5))

        // Built once here from the formatted base amount and the method description, so the
        // confirmation sheet shows the values as they were at setup time.
        val retryMessage =
            getString(
                R.string.repeat_transaction_prompt,
                transactionData.base_amount?.formatAmountDisplay(transactionData.base_currency?.formatCurrency()).toString(),
                transactionData.payout_method?.getMethodDescription(transactionData).toString()
            )
        binding?.retryButton?.setOnClickListener { showCancelConfirmation(this, retryMessage) }
        // Receipt and refund groups appear only for cross-currency transactions: USD to USD hides
        // both, USD to NGN shows both.
        if (transactionData.base_currency == transactionData.payout_currency) {
            binding?.receiptGroup?.visibility = View.GONE
            binding?.refundGroup?.visibility = View.GONE
        } else {
            binding?.receiptGroup?.visibility = View.VISIBLE
            binding?.refundGroup?.visibility = View.VISIBLE
        }

        // Each optional group below is shown only when its text is non-empty, so a null or empty
        // field hides the whole row instead of leaving a blank label.
        if (transactionData.error_message.isNullOrEmpty()) {
            binding?.cancelGroup?.visibility = View.GONE
        } else {
            binding?.cancelGroup?.visibility = View.VISIBLE
            binding?.cancelText?.text = transactionData.error_message
        }

        if (transactionData.account_name.isNullOrEmpty()) {
            binding?.cardGroup?.visibility = View.GONE
        } else {
            binding?.cardGroup?.visibility = View.VISIBLE
            binding?.cardHolder?.text = transactionData.account_name
        }

        if (transactionData.app?.total_message.isNullOrEmpty()) {
            binding?.totalGroup?.visibility = View.GONE
        } else {
            binding?.totalGroup?.visibility = View.VISIBLE
            binding?.totalText?.text = transactionData.app?.total_message
        }

        if (transactionData.app?.tax_message.isNullOrEmpty()) {
            binding?.extraGroup?.visibility = View.GONE
        } else {
            binding?.extraGroup?.visibility = View.VISIBLE
            binding?.extraNote?.text = transactionData.app?.tax_message
        }

        // The beneficiary account number's emptiness decides whether headerGroup is shown.
        val accountNumber = transactionData.beneficiary?.account_number
        val payoutMethod = transactionData.payout_method
        val cardHolderName = transactionData.beneficiary?.name
        val customerId = transactionData.beneficiary?.customer_id
        // amountText and totalAmountText both show the base amount; statusText shows the payout
        // amount in the payout currency.
        binding?.amountText?.text =
            transactionData.base_amount?.formatAmountDisplay(transactionData.base_currency?.formatCurrency())
        binding?.totalAmountText?.text =
            transactionData.base_amount?.formatAmountDisplay(transactionData.base_currency?.formatCurrency())
        binding?.statusText?.text =
            transactionData.payout_amount?.formatAmountDisplay(transactionData.payout_currency?.formatCurrency())
        // Reads as one unit of base currency against base_cost in payout currency: with base_cost
        // 1500 it shows the base symbol and 1, then ≈, then the payout symbol and 1500.
        binding?.secondaryWalletId?.text =
            "${transactionData.base_currency?.formatCurrency()}1 ≈ ${transactionData.payout_currency?.formatCurrency()}${transactionData.base_cost}"
        // When fee is null the whole chain is null, and the elvis fallback shows zero in the base
        // currency as its symbol followed by 0.00; a present fee is formatted with fee_currency
        // instead.
        binding?.noteText?.text =
            transactionData.fee?.formatAmountDisplay(transactionData.fee_currency?.formatCurrency())
                ?: "${transactionData.base_currency?.formatCurrency()}0.00"
        binding?.cardText?.text =
            transactionData.payout_method?.getMethodFromKey()
        // dateText, merchantName and receiptText hold the beneficiary's account number, name and
        // customer id; each value decides its own group's visibility just below.
        binding?.dateText?.text = accountNumber
        binding?.merchantName?.text = cardHolderName
        binding?.receiptText?.text = customerId

        if (accountNumber.isNullOrEmpty()) {
            binding?.headerGroup?.visibility = View.GONE
        } else {
            binding?.headerGroup?.visibility = View.VISIBLE
        }

        if (cardHolderName.isNullOrEmpty()) {
            binding?.footerGroup?.visibility = View.GONE
        } else {
            binding?.footerGroup?.visibility = View.VISIBLE
        }

        // receiptLabel needs both a customer id and the mobile_data method; a customer id on any
        // other method stays hidden.
        if (customerId != null && payoutMethod == "mobile_data") {
            binding?.receiptLabel?.visibility = View.VISIBLE
        } else {
            binding?.receiptLabel?.visibility = View.GONE
        }
        // For phone-based methods the recipient label becomes the phone number string; every other
        // method keeps the label from the layout.
        when (payoutMethod) {
            "mobile_money", "mobile_data", "airtime" -> {
                binding?.recipientLabel?.text = getString(R.string.phone_number)
            }
        }
        // Only deposit and withdraw change the recipient and divider views; any other type leaves
        // them as the layout sets them.
        when (transactionData.type) {
            "deposit" -> {
                binding?.recipientGroup?.visibility = View.GONE
                binding?.locationText?.text = transactionData.tagline
                // Deposits show the bottom divider only for p2p, bank_account and virtual_account
                // payouts.
                when (transactionData.payout_method) {
                    "p2p", "bank_account", "virtual_account" -> {
                        binding?.bottomDivider?.visibility = View.VISIBLE
                    }

                    else -> {
                        binding?.bottomDivider?.visibility = View.GONE
                    }
                }
            }

            "withdraw" -> {
                binding?.bottomDivider?.visibility = View.GONE
                // Recipient text depends on the method: bank methods show the beneficiary bank,
                // mobile_money joins bank name and account number with a space, and the rest show
                // the bank as it is.
                binding?.recipientText?.text = when (transactionData.payout_method) {
                    "bank_transfer", "bank_account" -> {
                        transactionData.beneficiary?.bank.toString()
                    }

                    "mobile_money" -> {
                        "${transactionData.beneficiary?.bank_name} ${transactionData.beneficiary?.account_number}"
                    }

                    else -> {
                        transactionData.beneficiary?.bank
                    }
                }
                // The row follows the text just set: null or empty hides it.
                if (binding?.recipientText?.text.isNullOrEmpty()) {
                    binding?.recipientGroup?.visibility = View.GONE
                } else {
                    binding?.recipientGroup?.visibility = View.VISIBLE
                }
            }
        }
        binding?.errorDetail?.text = transactionData.error_detail
        binding?.transactionStatus?.text = transactionData.status?.capitalizeFirst()
        binding?.referenceText?.text = transactionData.provider_reference?.formatReference()
        // Status picks the icon tint and text colour and has the last word on shareButton and
        // retryButton visibility; failed and cancelled share failedStyle.
        when (transactionData.status) {
            "completed" -> {
                binding?.statusIcon?.backgroundTintList =
                    AppCompatResources.getColorStateList(requireContext(), R.color.colorSuccess)
                binding?.transactionStatus?.setTextColor(resources.getColor(R.color.colorSuccess))
                binding?.shareButton?.visibility = View.GONE

                // Retry is offered on completed withdrawals through bank_transfer, p2p,
                // bank_account or mobile_money, and for p2p only when the beneficiary has a
                // non-empty address. So mobile_money shows it, p2p with no address hides it, and a
                // completed deposit hides it.
                if (transactionData.type == "withdraw" && (transactionData.payout_method == "bank_transfer" || transactionData.payout_method == "p2p" || transactionData.payout_method == "bank_account" || transactionData.payout_method == "mobile_money") && ((transactionData.payout_method == "p2p" && !transactionData.beneficiary?.address.isNullOrEmpty()) || transactionData.payout_method != "p2p")
                ) {
                    binding?.retryButton?.visibility = View.VISIBLE
                } else {
                    binding?.retryButton?.visibility = View.GONE
                }
            }

            "failed", "cancelled" -> {
                failedStyle()
            }

            "pending" -> {
                binding?.statusIcon?.backgroundTintList =
                    AppCompatResources.getColorStateList(requireContext(), R.color.colorPending)
                binding?.transactionStatus?.setTextColor(resources.getColor(R.color.colorPendingText))
                // A pending deposit shows shareButton only for bank_transfer in a currency other
                // than NGN; a pending NGN bank transfer hides it.
                if (transactionData.type == "deposit" && transactionData.payout_method == "bank_transfer" && transactionData.base_currency != "NGN") {
                    binding?.shareButton?.visibility = View.VISIBLE
                } else {
                    binding?.shareButton?.visibility = View.GONE
                }
            }

            "abandoned" -> {
                binding?.statusIcon?.backgroundTintList =
                    AppCompatResources.getColorStateList(requireContext(), R.color.colorPendingText)
                binding?.transactionStatus?.setTextColor(resources.getColor(R.color.colorPendingText))
                binding?.shareButton?.visibility = View.GONE
                binding?.retryButton?.visibility = View.GONE
            }

            else -> {
                binding?.statusIcon?.backgroundTintList =
                    AppCompatResources.getColorStateList(requireContext(), R.color.colorPendingText)
                binding?.transactionStatus?.setTextColor(resources.getColor(R.color.colorPendingText))
                binding?.shareButton?.visibility = View.GONE
                binding?.retryButton?.visibility = View.GONE
            }
        }

        // Registered here, before any receipt result can reach the observer that uses the
        // launcher.
        setPermissionCallback()

        binding?.verifyTransaction?.setOnClickListener(TransactionDetailsClickListener(this, 5))

        // A true verification result switches the banner to the received text and hides
        // verifyTransaction; false changes nothing. The initial banner state comes from the block
        // below.
        getVerificationResult()?.observe(viewLifecycleOwner) {
            if (it) {
                binding?.disclaimerBanner?.show()
                binding?.verifyTransaction?.gone()
                binding?.disclaimerBanner?.text =
                    getString(R.string.deposit_verification_disclaimer_received)
            }
        }

        // from_us must be exactly true, so null counts as false and hides all three views. With
        // from_us true, a missing supporting document asks for verification with the button and
        // flag, while a present document shows the received notice and the flag only.
        if (transactionData.supporting_details?.document == null && transactionData.from_us == true) {
            binding?.disclaimerBanner?.show()
            binding?.disclaimerBanner?.text = getString(R.string.deposit_verification_disclaimer)
            binding?.verifyTransaction?.show()
            binding?.verificationFlagIcon?.show()
        } else {
            if (transactionData.supporting_details?.document != null && transactionData.from_us == true) {
                binding?.disclaimerBanner?.show()
                binding?.disclaimerBanner?.text =
                    getString(R.string.deposit_verification_disclaimer_received)
                binding?.verificationFlagIcon?.show()
            } else {
                binding?.disclaimerBanner?.gone()
                binding?.verifyTransaction?.gone()
                binding?.verificationFlagIcon?.gone()
            }
        }

        // The bottom sheet's answer arrives as a category id and is matched against the fetched
        // list; an id not in categories leaves selectedCategory null and only logs.
        getNavigationResult<String>(
            "categoryId"
        )?.observe(viewLifecycleOwner) { categoryId ->
            selectedCategory = categories.find { it.id == categoryId }
            // The server update is sent only when the transaction reference and the category name
            // are both non-empty; the name is sent, which is the same field initViewModel matches
            // on.
            if (activity != null) {
                if (selectedCategory != null) {
                    updateUI(selectedCategory)
                    val transactionId = transactionData.reference
                    val categoryName = selectedCategory?.name ?: ""
                    if (!transactionId.isNullOrEmpty() && categoryName.isNotEmpty()) {
                        transactionViewModel.updateExpenseCategory(transactionId, categoryName)
                    }

                } else {
                    Timber.d("Category is null")
                }
            }
        }
    }

    /**
     * Shared by failed and cancelled: failure colours, and neither share nor retry is offered.
     */
    private fun failedStyle() {
        binding?.statusIcon?.backgroundTintList =
            AppCompatResources.getColorStateList(requireContext(), R.color.colorFailedText)
        binding?.transactionStatus?.setTextColor(resources.getColor(R.color.colorFailedText))
        binding?.shareButton?.visibility = View.GONE
        binding?.retryButton?.visibility = View.GONE

    }

    /**
     * Attaches observers to the view model's results with viewLifecycleOwner, so they stop with
     * the view. Every error branch treats code 401 apart, showing a Token Expired toast through
     * ToastHelper, which needs the host activity to be MainActivity because the cast throws
     * otherwise; other codes show the response message.
     */
    private fun initViewModel() {
        //check VA transaction status call
        transactionViewModel.transactionCancelResult.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                showSuccessToast(getString(R.string.transaction_cancelled))
                findNavController().navigateUp()
            }
            val activity = requireActivity()
            if (state is AppState.Error) {
                Timber.d("Error is ${state.response.code}")
                if (state.response.code != 401) {
                    val message = state.response.message
                    Timber.d(message.toString())
                    showFragmentErrorToast(message)
                } else {
                    ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                }
            }
        }
        //generate receipt call
        transactionViewModel.transactionReceipt.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                // The URL is stored for the later download, then folder access is requested with
                // the launcher from setPermissionCallback, passing ReceiptGenerateAction for this
                // fragment.
                val response = state.response.data
                showSuccessToast(getString(R.string.transaction_receipt_generated_successfully))
                filterViewModel.receiptURL = response.url.toString()
                requestFolderAccess(requestPermissionLauncher, ReceiptGenerateAction(this))
            }
            // Loading shows the overlay; in this observer only a non-401 error hides it again.
            if (state is AppState.Loading) {
                binding?.loadingLayout?.root?.show()
            }
            val activity = requireActivity()
            if (state is AppState.Error) {
                Timber.d("Error is ${state.response.code}")
                if (state.response.code != 401) {
                    binding?.loadingLayout?.root?.gone()
                    val message = state.response.message
                    Timber.d(message.toString())
                    showFragmentErrorToast(message)
                } else {
                    ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                }
            }
        }
        //fees call
        transactionViewModel.exchangeFee.liveData.observe(viewLifecycleOwner) { event ->
            val state = event.consume()
            if (state != null) {
                if (state is AppState.Success) {
                    val response = state.response.data
                    updateFees(response)
                    Timber.d(response.toString())
                }
                val activity = requireActivity()
                if (state is AppState.Error) {
                    Timber.d("Error is ${state.response.code}")
                    if (state.response.code != 401) {
                        showFragmentErrorToast(state.response.message)
                        Timber.d(state.response.exception.message.toString())
                    } else {
                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                }
            }
        }
        //Category call
        if (transactionData.type == "withdraw") {
            transactionViewModel.getExpenseCategories()
        }
        transactionViewModel.expenseCategories.liveData.observe(viewLifecycleOwner) { event ->
            val state = event.consume()
            if (state != null) {
                if (state is AppState.Success) {
                    // The selected category is matched by name against transactionData.category;
                    // no match gives null, and updateUI then gets a null category, so the name is
                    // empty and the default icon is used.
                    categories = state.response.data.toExpenseCategories().toMutableList()
                    selectedCategory = categories.find { it.name == transactionData.category }
                    updateUI(selectedCategory)
                }
                val activity = requireActivity()
                if (state is AppState.Error) {
                    Timber.d("Error is ${state.response.code}")
                    if (state.response.code != 401) {
                        val message = state.response.message
                        Timber.d("Error: $message")
                        // On a non-401 failure the category row is hidden, since there is no list
                        // to pick from.
                        binding?.infoLayout?.visibility = View.GONE
                        showFragmentErrorToast(message.toString())
                    } else {
                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                }
            }
        }
    }

    companion object {
        /** The repeat button's confirmation sheet, with [message] as its text. */
        fun showCancelConfirmation(fragment: TransactionDetailsFragment, message: String) = with(fragment) {
            // Shown through childFragmentManager, so the sheet belongs to this fragment; title and
            // button labels come from string resources, and FeesOnceAction for this fragment is
            // passed as the dialog's action.
            CancelTransactionDialog.show(
                childFragmentManager,
                getString(R.string.confirm_transaction),
                message.toHtml().toString(),
                getString(R.string.yes_proceed),
                getString(R.string.no_cancel),
                FeesOnceAction(this)
            )
        }

        /** The storage permission's answer: granted, the receipt is downloaded; refused, nothing happens. */
        fun onStoragePermissionResult(fragment: TransactionDetailsFragment, isGranted: Boolean) = with(fragment) {
            if (isGranted) {
                showSuccessToast(getString(R.string.transaction_receipt_generated_successfully))
                // Downloads from the URL and format that the receipt observers stored in
                // filterViewModel, passing lifecycleScope and a ReceiptDownloadCallback for this
                // fragment.
                downloadReceipt(
                    requireContext(),
                    lifecycleScope,
                    filterViewModel.receiptURL,
                    filterViewModel.receiptType,
                    ReceiptDownloadCallback(this)
                )
            }
        }
    }
}
