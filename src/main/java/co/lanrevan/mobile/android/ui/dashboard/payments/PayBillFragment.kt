/*
 * Runs a bill-payment screen: it requests utility-bill operators, narrows them to the chosen
 * category and country, selects the first match and fills in biller, product, currency, balance
 * and amount fields. Results from the bill, wallet, fee and country view models, and ids arriving
 * as argument live data, reach the fragment through observer and handler objects wrapped around
 * it, which write its public fields and call its update methods. Typed amounts pass through a
 * thousands formatter into amount, and a nonzero amount triggers a fee request whose result stores
 * feeId and revalidates. loadOperators reads billPayments, selectedBillPayment and defaultType, so
 * those must be set before it runs.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentPayBillBinding
import co.lanrevan.mobile.android.model.Country
import co.lanrevan.mobile.android.model.DefaultType
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.extension.addThousandsFormatter
import co.lanrevan.mobile.android.utils.extension.toCurrencySymbol
import co.lanrevan.mobile.android.utils.extension.formatBalance
import co.lanrevan.mobile.android.utils.extension.getArgumentLiveData
import co.lanrevan.mobile.android.utils.extension.getIdentifierLabel
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.validateAmountInput
import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.BillOperator
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.BillProduct
import co.lanrevan.mobile.shared.viewmodel.billPayment.BillPaymentViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.util.Locale
import timber.log.Timber
import payments.airtime.listeners.PayBillClickListener

class PayBillFragment : Hilt_PayBillFragment<FragmentPayBillBinding>() {

    val billPaymentViewModel: BillPaymentViewModel by viewModels()
    val transactionViewModel by viewModels<TransactionViewModel>()
    val mWalletViewModel by viewModels<WalletViewModel>()
    val viewModel by viewModels<SelectCountryCodeViewModel>()
    /**
     * Wallets searched by currency in updateSelectedDetails to find the balance shown for the
     * selected operator.
     */
    var walletBalances: List<WalletBalance>? = listOf()
    var defaultTypes: List<DefaultType> = listOf()
    /**
     * Operators of the chosen category whose country equals defaultType's value, rebuilt on every
     * loadOperators call.
     */
    var filteredOperators: List<BillOperator>? = listOf()

    var selectedOperator: BillOperator? = null
    var products: List<BillProduct>? = listOf()
    var selectedProduct: BillProduct? = null
    var walletBalance: WalletBalance? = null
    var selectedBillPayment: BillPaymentResponse? = null
    var feeId: String? = null
    /**
     * Last formatted amount text; if the formatter calls back again after setText writes the same
     * text, the equality check makes that pass a no-op instead of setting the text again.
     */
    private var lastAmountInput: String = ""
    /**
     * Shared by the amount watcher, fixed-amount products, refreshFees and validateAmount, and
     * reset to zero when parsing fails.
     */
    var amount: BigDecimal = BigDecimal.ZERO
    var countries: List<Country>? = listOf()
    /**
     * Its value is the country code compared with Country.code in updateCountry and with
     * operator.country in loadOperators.
     */
    var defaultType: DefaultType? = null
    var billPayments: List<BillPaymentResponse>? = listOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPayBillBinding
        get() = FragmentPayBillBinding::inflate

    /**
     * The operator request is sent first and the observers follow; all observers are tied to
     * viewLifecycleOwner, so they stop receiving updates when the view is destroyed.
     */
    override fun setup() {
        // Init viewModel
        billPaymentViewModel.getBillOperatorsByCategory(
            "utility_bill"
        )

        // Init callbacks
        billPaymentViewModel.billOperatorsState.liveData.observe(viewLifecycleOwner, PayBillFragmentObserver(PayBillPaymentsObserver(this)))
        mWalletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner, PayBillFragmentObserver(PayBillBalanceObserver(this)))

        transactionViewModel.fees.liveData.observe(viewLifecycleOwner, PayBillFragmentObserver(PayBillFeesObserver(this)))

        viewModel.viewState.observe(viewLifecycleOwner, PayBillFragmentObserver(PayBillCountriesObserver(this)))

        binding?.footerDivider?.setOnClickListener(PayBillClickListener(this, PayBillClickListener.COUNTRY_BTN))

        getArgumentLiveData(this, "countryId")?.observe(viewLifecycleOwner, PayBillFragmentObserver(PayBillCountrySelectedHandler(this)))

        binding?.separatorView?.setOnClickListener(PayBillClickListener(this, PayBillClickListener.CATEGORY_BTN))

        getArgumentLiveData(this, "categoryId")?.observe(viewLifecycleOwner, PayBillFragmentObserver(CategorySelectedHandler(this)))

        binding?.billerLayout?.setOnClickListener(PayBillClickListener(this, PayBillClickListener.BILLER_BTN))

        // Operators are matched by id among the filtered list. An unknown id leaves
        // selectedOperator null.
        getArgumentLiveData(this, "billerId")?.observe(viewLifecycleOwner, PayBillFragmentObserver(PayBillOperatorSelectedHandler(this)))

        binding?.noticeDivider?.setOnClickListener(PayBillClickListener(this, 5))

        // Products are matched by productId. If nothing matches, selectedProduct is null and the
        // input is re-enabled.
        getArgumentLiveData(this, "productId")?.observe(viewLifecycleOwner, PayBillFragmentObserver(ProductSelectedHandler(this)))

        binding?.closeButton?.setOnClickListener(PayBillClickListener(this, PayBillClickListener.BACK_BTN))

        // Define watcher callback
        binding?.accountInput?.let { input -> addThousandsFormatter(input) { formattedText ->
            try {
                if (formattedText != lastAmountInput) {
                    lastAmountInput = formattedText
                    // BigDecimal throws NumberFormatException for empty or non-numeric text. The
                    // catch below records it and resets amount to zero.
                    amount = BigDecimal(lastAmountInput)
                    // Moves the cursor to the end so typing continues after the rewritten text.
                    binding?.accountInput?.setText(lastAmountInput)
                    binding?.accountInput?.setSelection(lastAmountInput.length)
                    // signum ignores the scale, so "0.00" counts as zero and fetches no fees.
                    if (amount.signum() != 0) {
                        refreshFees()
                    }
                }
            } catch (e: Exception) {
                amount = BigDecimal.ZERO
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } }

        binding?.payButton?.setOnClickListener(PayBillClickListener(this, PayBillClickListener.CONFIRM_BTN))

    }

    /**
     * Bounds copied from the selected product in updateSelectedDetails; null passes no bound to
     * validateAmountInput.
     */
    private var minAmount: Float? = null

    private var maxAmount: Float? = null


    /**
     * The currency passed on is the selected product's, falling back to the symbol text that
     * updateSelectedDetails writes into feeLabel.
     */
    fun validateAmount(): Boolean {
        Timber.d("fromAmount $amount")
        return validateAmountInput(
            amount,
            minAmount,
            maxAmount,
            selectedProduct?.currency ?: binding?.feeLabel?.text.toString(),
            binding?.titleText
        )
    }

    /**
     * Keeps the fee id from the response and reruns validation; the Boolean result is dropped
     * here.
     */
    fun updateFees(feeResponse: FeeResponse) {
        feeId = feeResponse.id
        validateAmount()
    }

    /**
     * Requests a "withdraw" fee with the same currency on both sides and the selected operator's
     * service.
     */
    private fun refreshFees() {
        if (amount != null) {
            // The fee currency comes from the operator's first product, null if it has none.
            var fromCurrency = selectedOperator?.products?.firstOrNull()?.currency
            transactionViewModel.getFees(
                amount.toFloat(),
                null,
                fromCurrency,
                fromCurrency,
                "withdraw",
                null,
                selectedOperator?.service,
                null
            )
        }
    }

    /**
     * Shows the name of the country whose code equals defaultType's value (null if none matches),
     * then reloads operators so the list follows the new country.
     */
    fun updateCountry() {
        binding?.balanceText?.text =
            countries?.find { it.code == defaultType?.value }?.name?.prettifyKey()
        loadOperators()
    }

    /**
     * Undoes the locked look that updateProductDetails applies to fixed-amount products.
     */
    private fun resetAmountInput() {
        loadBackgroundDrawable(binding?.divider, R.drawable.custom_edittext_outline)
        binding?.accountInput?.isEnabled = true
    }

    /**
     * billGroup holds the selected biller details; GONE also removes the space it takes up in the
     * layout.
     */
    private fun setDetailsVisible(visible: Boolean) {
        binding?.billGroup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * airtimeGroup is the operator section, hidden when no operator matches.
     */
    private fun setOperatorGroupVisible(visible: Boolean) {
        binding?.airtimeGroup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * detailsGroup is the product picker, shown only when an operator has more than one product.
     */
    private fun setProductGroupVisible(visible: Boolean) {
        binding?.detailsGroup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * confirmGroup is the amount and confirm section.
     */
    private fun setAmountGroupVisible(visible: Boolean) {
        binding?.confirmGroup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun updateBalanceText() {
        binding?.amountLabel?.apply {
            text = "Balance: ${
                walletBalance?.let { balance ->
                    balance.availableBalance?.let { value ->
                        formatBalance(value, selectedOperator?.products?.get(0)?.currency)
                    }
                }
            }"
        }
    }

    /**
     * Fills the screen from selectedOperator; loadOperators calls it after choosing an operator.
     */
    fun updateSelectedDetails() {
        // Update wallet ui
        binding?.billerName?.text = selectedOperator?.name?.prettifyKey()
        binding?.billerLogo?.loadImageWithPlaceholder(
            selectedOperator?.logoUrls,
            R.color.avatarViewBg
        )
        // An operator with an empty product list gets no currency, wallet or product.
        binding?.feeLabel?.text = selectedOperator?.products?.firstOrNull()?.currency?.toCurrencySymbol()

        // Picks the wallet whose currency equals the first product's currency, or null when no
        // wallet matches.
        walletBalance =
            walletBalances?.find { it.currency == selectedOperator?.products?.firstOrNull()?.currency }

        // Update products visibility
        products = selectedOperator?.products
        // The first product is selected by default, and its min and max become the amount bounds.
        selectedProduct = products?.firstOrNull()
        minAmount = selectedProduct?.minAmount
        maxAmount = selectedProduct?.maxAmount
        // Both branches refresh the product details, so a lone fixed-price product still fills and
        // locks the amount.
        if (products?.size ?: 0 > 1) {
            setProductGroupVisible(true)
            updateProductDetails()
        } else {
            setProductGroupVisible(false)
            updateProductDetails()
        }

        updateBalanceText()
        setAmountGroupVisible(true)
        setDetailsVisible(true)

        binding?.referenceLabel?.text = selectedBillPayment?.category?.let {
            it.getIdentifierLabel()
        }

        // The first matching branch wins and contains is case-sensitive: "cable tv" gives "Enter
        // Smart Card Number", while "Water" falls through to "Enter Product Number".
        val referenceInputHint = when {
            selectedBillPayment?.category == null -> null
            selectedBillPayment?.category?.contains("betting") == true -> "Enter User ID"
            selectedBillPayment?.category?.contains("mobile data") == true -> "Enter Customer ID"
            selectedBillPayment?.category?.contains("electricity") == true -> "Enter Meter Number"
            selectedBillPayment?.category?.contains("uncategorized") == true -> "Enter Product Number"
            selectedBillPayment?.category?.contains("water") == true -> "Enter Account Number"
            selectedBillPayment?.category?.contains("cable") == true -> "Enter Smart Card Number"
            else -> "Enter Product Number"
        }

        binding?.referenceInput?.hint = referenceInputHint
    }

    /**
     * Hides every section and re-enables the amount input before rebuilding, so nothing from the
     * previous country or category stays visible.
     */
    fun loadOperators() {
        resetAmountInput()
        setProductGroupVisible(false)
        setAmountGroupVisible(false)
        setDetailsVisible(false)
        binding?.billerDescription?.text = selectedBillPayment?.category?.prettifyKey()


        // Load operators
        val billPayment = billPayments?.find { it.category == selectedBillPayment?.category }
        // For example, two operators with country "X" and one with "Y", with defaultType value
        // "X", leave two here and the first becomes selectedOperator.
        filteredOperators = billPayment?.operators?.filter { it.country == defaultType?.value }
        if (filteredOperators.isNullOrEmpty().not()) {
            selectedOperator = filteredOperators?.get(0)
            setOperatorGroupVisible(true)
            updateSelectedDetails()
        } else {
            setOperatorGroupVisible(false)
        }

    }

    /**
     * Shows the product name and either locks the amount for fixed products or re-enables the
     * input.
     */
    fun updateProductDetails() {
        binding?.noticeText?.text = selectedProduct?.productName?.prettifyKey()

        // Auto populate and disable input if amount type is fixed
        if (selectedProduct?.amountType == "fixed") {
            // The fixed amount is kept with its fractional part. A null amount becomes zero.
            amount = selectedProduct?.amount?.let { it.toBigDecimal() } ?: BigDecimal.ZERO
            // stripTrailingZeros turns 1500.00 into 1.5E+3 and toPlainString prints it as "1500";
            // 1.50 becomes "1.5".
            binding?.accountInput?.setText(String.format(Locale.getDefault(), "%s", amount.stripTrailingZeros().toPlainString()))
            loadBackgroundDrawable(binding?.divider, R.drawable.custom_edittext_outline_disabled)
            binding?.accountInput?.isEnabled = false
        } else {
            resetAmountInput()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

    }
}
