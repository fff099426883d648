/*
 * Collects the details for a gift card purchase from one operator taken from the navigation
 * arguments. The operator's first product is preselected, and a product id sent back through saved
 * state can replace it. Wallet balances are fetched and matched to the selected product's currency
 * for display. Every amount edit is reduced to digits and parsed into `amount`, and a non-zero
 * amount requests fees. A successful fee response enables submit and reruns the amount check.
 * Submit proceeds only when the terms box is ticked, the amount validates and a description is
 * present.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentGiftCardDetailsBinding
import co.lanrevan.mobile.android.model.BillOperatorApp
import co.lanrevan.mobile.android.model.BillProductApp
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.CustomTextWatcher
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getSavedStateLiveData
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.openWebPage
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.validateEmailInline
import co.lanrevan.mobile.android.utils.extension.validateMoneyAmount
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import app.navigation.ToastHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import payments.airtime.listeners.GiftCardDetailsClickListener
import timber.log.Timber
import java.math.BigDecimal

@AndroidEntryPoint
class GiftCardDetailsFragment : Hilt_GiftCardDetailsFragment<FragmentGiftCardDetailsBinding>() {

    private val args: GiftCardDetailsFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Lazy, so the navigation arguments are read on first use inside `setup`, when the fragment's
     * arguments exist, rather than at construction.
     */
    val selectedOperator: BillOperatorApp by lazy {
        args.billOperator
    }

    /**
     * Filled from the operator in `setup`; the product-id observer searches this list, so an id
     * not in it leaves `selectedProduct` null.
     */
    var products: List<BillProductApp>? = null

    var selectedProduct: BillProductApp? = null

    var selectedBalance: WalletBalance? = null

    var feeSummary: String? = null

    /**
     * Replaced only on a successful wallet fetch; until then a currency lookup against the empty
     * list gives a null `selectedBalance`.
     */
    private var balances: List<WalletBalance>? = emptyList()

    /**
     * Both view models come from `viewModels()`, so they are scoped to this fragment and a new
     * fragment instance fetches wallets and fees again.
     */
    private val transactionViewModel: TransactionViewModel by viewModels()

    private val walletViewModel: WalletViewModel by viewModels()

    /**
     * Last digits-only string written back into the amount field; the watcher compares against it
     * to ignore the change caused by its own `setText`.
     */
    private var amountText: String = ""

    /**
     * Null means a variable-amount product with nothing entered; `refreshFees` returns early on
     * null, while zero only skips the watcher's fee call.
     */
    var amount: BigDecimal? = null

    init {
        amount = BigDecimal.ZERO
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGiftCardDetailsBinding
        get() = FragmentGiftCardDetailsBinding::inflate

    /**
     * When no product is selected, the currency falls back to the operator's first product, and
     * the same currency is passed in both currency positions.
     */
    private fun refreshFees() {
        val amount = amount ?: return
        transactionViewModel.getFees(amount.toFloat(), null,
            (selectedProduct?.currency
                ?: selectedOperator.products?.get(0)?.currency),
            (selectedProduct?.currency
                ?: selectedOperator.products?.get(0)?.currency), "withdraw", null, selectedOperator.service, null)
    }

    private fun updateBalance() {
        // The balance is formatted in the selected product's currency, so it follows the product
        // picked last.
        binding?.recipientLabel?.text = "Balance: ${selectedBalance?.availableBalance?.let { formatMoney(it, selectedProduct?.currency) }}"
    }

    /**
     * Amount validation runs again on each fee result so the field state matches the latest fees.
     */
    private fun updateFees(response: FeeResponse) {
        feeSummary = response.id
        validateAmount()
    }

    /**
     * With `balance = null` the amount is not checked against any wallet; the currency falls back
     * to the message label's text when no product is selected.
     */
    fun validateAmount(): Boolean {
        return validateMoneyAmount(
            amount = amount,
            balance = null,
            message = null,
            currency = selectedProduct?.currency
                ?: binding?.messageLabel?.text.toString(),
            title = binding?.titleText
        )
    }

    private fun updateAmountField() {
        binding?.statusText?.text = selectedProduct?.productName?.prettifyKey()
        // Fixed products force the amount through `toLong`, so a product amount of 25.99 becomes
        // 25, and the input is locked with the disabled outline.
        if (selectedProduct?.amountType == "fixed") {
            amount = (selectedProduct?.amount?.toLong()?.toBigDecimal()
                ?: BigDecimal.ZERO)
            binding?.amountInput?.setText(amount.toString())
            loadBackgroundDrawable(binding?.divider, R.drawable.custom_edittext_outline_disabled)
            binding?.amountInput?.isEnabled = false
        } else {
            // Variable products unlock and clear the field and reset `amount` to null, so a
            // previous fixed amount is not carried over.
            loadBackgroundDrawable(binding?.divider, R.drawable.custom_edittext_outline)
            binding?.amountInput?.isEnabled = true
            binding?.amountInput?.setText("")
            amount = null
        }
    }


    @SuppressLint("SetTextI18n")
    override fun setup() {
        // Any error other than 401 still flips to child 1 so the screen leaves its first child; on
        // 401 only the expiry toast is shown.
        walletViewModel.fetchAllWallet()
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { it ->
            if (it is AppState.Success) {
                balances = it.response.data.toWalletBalances().toMutableList()
                selectedBalance = balances?.firstOrNull { it.currency == selectedProduct?.currency }
                updateBalance()
                binding?.contentFlipper?.displayedChild = 1
            }
            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                when (it.response.code) {
                    401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!", true
                        )
                    }

                    else -> {
                        binding?.contentFlipper?.displayedChild = 1
                        Timber.d(it.response.exception?.message.toString())
                    }
                }
            }
        }
        // Submit is enabled only by a successful fee result and disabled by a non-401 error, so an
        // amount without fees cannot be submitted.
        transactionViewModel.fees.liveData.observe(viewLifecycleOwner) { it ->
            if (it is AppState.Success) {
                updateFees(it.response.data)
                binding?.submitButton?.isEnabled = true
            }
            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                when (it.response.code) {
                    401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!", true
                        )
                    }

                    else -> {
                        binding?.submitButton?.isEnabled = false
                        showFragmentErrorToast(it.response.message)
                        Timber.d(it.response.exception?.message.toString())
                    }
                }
            }
        }
        // Opens the package picker, which sends back "productId".
        binding?.footerDivider?.setOnClickListener(GiftCardDetailsClickListener(this, 2))
        // Each returned id reselects the product, rematches the wallet by currency, then refreshes
        // the balance text and the amount field.
        getSavedStateLiveData<String>("productId")?.observe(viewLifecycleOwner) { id ->
            selectedProduct = products?.firstOrNull { it.productId == id }
            selectedBalance = balances?.firstOrNull { it.currency == selectedProduct?.currency }
            updateBalance()
            updateAmountField()
        }
        // The default product is chosen after the observers are wired, and `updateAmountField`
        // applies its fixed or variable mode at once.
        products = selectedOperator.products
        selectedProduct = products?.get(DEFAULT_INDEX)
        binding?.footerText?.text = selectedOperator.operatorName
        binding?.avatarView?.loadImageWithPlaceholder(selectedOperator.logo, R.color.avatarViewBg)
        updateAmountField()
        binding?.backButton?.setOnClickListener { findNavController().navigateUp() }
        // Email validation only marks the field and logs; submit does not check the email.
        binding?.emailInput?.onChange { s ->
            if (s.isNotEmpty()) {
                val emailValue = binding?.emailInput
                if (emailValue != null && emailValue.validateEmailInline(
                        binding?.emailDivider!!,
                        binding?.nameLabel!!
                    )
                ) {
                    Timber.d("Valid Email $s")
                }
            }
        }
        // Example: typing "1,250.50" removes '$', ',', '.' and spaces, giving "125050", which is
        // written back. The nested callback sees the same text as `amountText` and returns, and
        // the outer call then parses `amount` as 125050. A `NumberFormatException` is only
        // recorded. The watcher is also run once on the current text so preset content is
        // processed.
        CustomTextWatcher { s ->
            if (s != amountText) {
                val cleanString = s.replace("[$,.]".toRegex(), "").replace("\\s+".toRegex(), "")
                if (cleanString.isNotEmpty()) {
                    try {
                        amountText = cleanString.trim().toLong().toString()
                        binding?.amountInput?.setText(amountText)
                        binding?.amountInput?.setSelection(amountText.length)
                    } catch (exception: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
                amount = binding?.amountInput?.text.toString()
                    .takeIf { it.isNotEmpty() }?.trim { it <= ' ' }?.replace("[$,]".toRegex(), "")?.let {
                        BigDecimal(
                            it
                        )
                    } ?: BigDecimal.ZERO
                // An empty field parses to zero, and no fee request is sent for it.
                if (amount != BigDecimal.ZERO) {
                    refreshFees()
                }
            }
        }.also { binding?.amountInput?.addTextChangedListener(it) }.afterTextChanged(binding?.amountInput?.editableText)
        // The required-field check only highlights the amount field and logs; the submit handler
        // does its own checks.
        binding?.amountInput?.onChange { s ->
            if (s.isNotEmpty()) {
                val amountValue = binding?.amountInput
                if (amountValue != null && amountValue.validateRequiredField(
                        binding?.divider!!,
                        binding?.titleText!!
                    )
                ) {
                    Timber.d("Valid amountValue $s")
                }
            }
        }
        // Ticking the box opens the terms page. Unticking does nothing.
        binding?.saveCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) openWebPage(this, "https://company.example/legal/terms-of-service", getString(R.string.app_name))
        }
        // Each failed check ends the handler, so only the first problem found is reported.
        binding?.submitButton?.setOnClickListener {
            // The terms must be accepted before the amount and description are checked.
            if (!binding?.saveCheckBox?.isChecked!!) {
                val message = "Please accept terms and conditions"
                showFragmentErrorToast(message)
                return@setOnClickListener
            }
            if (!validateAmount()) return@setOnClickListener
            // Continue also requires a non-empty description before the transaction summary.
            if (binding?.nameInput?.text!!.isEmpty()) {
                val message = "Please give a title for this transaction"
                showFragmentErrorToast(message)
                return@setOnClickListener
            }
            // After every check passes, the handler passes the click to the same listener type
            // used for the picker, created here with 1 instead of 2.
            GiftCardDetailsClickListener(this, 1).onClick(it)
        }
    }
}
