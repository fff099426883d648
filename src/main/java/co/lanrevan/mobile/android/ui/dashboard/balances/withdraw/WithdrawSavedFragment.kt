package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawSavedBinding
import co.lanrevan.mobile.android.model.Currency
import co.lanrevan.mobile.android.model.DepositMethod
import co.lanrevan.mobile.android.model.DestinationType
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.describeBeneficiaryItem
import co.lanrevan.mobile.android.utils.extension.formatAmount
import co.lanrevan.mobile.android.utils.extension.formatPlainAmount
import co.lanrevan.mobile.android.utils.extension.formatRate
import co.lanrevan.mobile.android.utils.extension.isValidAmount
import co.lanrevan.mobile.android.utils.extension.toDisplayMethod
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.argumentLiveData
import co.lanrevan.mobile.android.utils.extension.prepareView
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.convert.ConvertViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCurrenciesViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import java.math.BigDecimal
import timber.log.Timber

class WithdrawSavedFragment : BaseViewBindingFragment<FragmentWithdrawSavedBinding>() {
    private val args by navArgs<WithdrawSavedFragmentArgs>()
    private val transactionViewModel by viewModels<TransactionViewModel>()
    private val mAccountViewModel by viewModels<AccountViewModel>()
    private val walletViewModel by viewModels<WalletViewModel>()
    private val mSupportedCurrenciesViewModel by viewModels<SupportedCurrenciesViewModel>()
    private val convertViewModel by viewModels<ConvertViewModel>()

    private var fromBalance: WalletBalance? = null
    private var toBalance: WalletBalance? = null

    private var selectedDepositMethod: DepositMethod? = null
    private var selectedDestinationType: DestinationType? = null

    private var selectedBeneficiary: BeneficiaryItem? = null
    private var feeMinimum: Float? = null
    private var feeMaximum: Float? = null

    private var walletBalances: List<WalletBalance> = mutableListOf()
    private var availableWalletBalances: List<WalletBalance> = mutableListOf()
    private var depositMethods: List<DepositMethod> = listOf()
    private var destinationTypes: List<DestinationType> = listOf()
    private var beneficiaries: List<BeneficiaryItem> = listOf()
    private var directDepositMethods: List<DepositMethod> = listOf()
    private var matchingBeneficiaries: List<BeneficiaryItem> = listOf()
    private var currencies: List<Currency> = listOf()

    private var amount = BigDecimal.ZERO
    private var toAmount = BigDecimal.ZERO
    private var totalFees = BigDecimal.ZERO

    private var exchangeRate: Float? = 1.0f
    private var amountText = ""
    private var quoteId: String = ""

    companion object {
        private const val defaultIndex = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawSavedBinding
        get() = WithdrawSavedBindingInflater::invoke

    override fun setup() {
        convertViewModel.getCurrencyList()
        convertViewModel.currencyList.ld().observe(viewLifecycleOwner) {
            currencies = it ?: emptyList()
            updateExchangeRate()
        }
        walletViewModel.currencyList.ld().observe(viewLifecycleOwner) {
            walletBalances = it ?: mutableListOf()
            // Every wallet list update refreshes the source UI, and that refresh also requests
            // fees again.
            updateFromBalanceUi()
        }
        walletViewModel.fetchAllWallet()

        walletViewModel.loginEvent.ld().observe(viewLifecycleOwner) {
            updateFromBalanceUi()
        }

        transactionViewModel.depositMethods.ld().observe(viewLifecycleOwner) {
            depositMethods = it ?: emptyList()
            updateDepositMethods()
        }
        mAccountViewModel.bankList.ld().observe(viewLifecycleOwner) {
            beneficiaries = it ?: emptyList()
            // A new bank list resets the selection to the first match.
            selectBeneficiary(null)
        }
        transactionViewModel.toBalance.ld().observe(viewLifecycleOwner) {
            it?.let { response -> updateFees(response) }
        }
        binding?.feeInput?.setOnClickListener { requestWithdrawal() }

        val walletId =
            argumentLiveData<String>("walletId")
        if (walletId != null) {
            walletId.observe(viewLifecycleOwner) { id ->
                fromBalance = walletBalances.find { it.id == id }
                updateExchangeRate()
                updateFromBalanceUi()
            }
        }

        binding?.separator?.setOnClickListener {
            val actionToWalletToBottomSheet2 =
                WithdrawSavedFragmentDirections.actionToWalletToBottomSheet()
            findNavController().navigate(actionToWalletToBottomSheet2)
        }

        // To Balance List
        argumentLiveData<String>("walletToId")?.observe(viewLifecycleOwner) { id ->
            toBalance = walletBalances.find { it.id == id }
            updateToBalanceUI()
        }

        binding?.footerLabel?.prepareView()

        binding?.footerLabel?.setOnClickListener {
            val actionToToBalanceToBottomSheet =
                WithdrawSavedFragmentDirections.actionToToBalanceToBottomSheet()
            findNavController().navigate(actionToToBalanceToBottomSheet)
        }
        binding?.divider?.setOnClickListener {
            val actionOptionsDetailsToBeneficiaryBottomSheet2 =
                WithdrawSavedFragmentDirections.actionOptionsDetailsToBeneficiaryBottomSheet()
            findNavController().navigate(
                actionOptionsDetailsToBeneficiaryBottomSheet2
            )
        }
        argumentLiveData<String>("beneficiaryId")?.observe(viewLifecycleOwner) { id ->
            selectBeneficiary(matchingBeneficiaries.find { it.id == id })
        }
        binding?.bottomDivider?.setOnClickListener {
            val actionOptionsDetailsToDestinationBottomSheet2 =
                WithdrawSavedFragmentDirections.actionOptionsDetailsToDestinationBottomSheet()
            findNavController().navigate(
                actionOptionsDetailsToDestinationBottomSheet2
            )
        }
        argumentLiveData<String>("destinationId")?.observe(viewLifecycleOwner) { id ->
            selectDestinationType(destinationTypes.find { it.id == id })
        }

        binding?.closeButton?.setOnClickListener { requireActivity().finish() }
        binding?.footer?.setOnClickListener { requestWithdrawal() }

        binding?.amountInput?.doOnTextChanged { text, _, _, _ ->
            if (text != "" && fromBalance != null && toBalance != null) {
                walletViewModel.convert(
                    fromBalance?.currency ?: "KES",
                    toBalance?.currency ?: "KES",
                    amount
                )
            }
        }
        binding?.amountInput?.onChange { newValue ->
            amount = newValue.toBigDecimalOrNull() ?: BigDecimal.ZERO
            updateExchangeRate()
            requestWithdrawal()
        }
        binding?.referenceInput?.onChange {
            isAmountValid()
        }

        binding?.actionButton?.setOnClickListener {
            val activity = requireActivity()
            // Only a TransactWithSavedActivity host receives the deposit. Under any other host the
            // click does nothing.
            if (activity is TransactWithSavedActivity) {
                activity.onDepositClick(
                    amount,
                    selectedBeneficiary,
                    quoteId,
                    selectedDepositMethod
                )
            }
        }

        updateFieldVisibility()
    }


    /**
     * The min and max limits come from the latest fee response and are null before the first one.
     */
    private fun isAmountValid() =
        isValidAmount(
            amount,
            feeMinimum,
            feeMaximum,
            binding?.balanceText?.text.toString(),
            binding?.titleText
        )

    private fun updateFees(response: FeeResponse) {
        // This re-enables the button that requestWithdrawal disabled. The quote id kept here is
        // what the action button passes on with the deposit.
        binding?.actionButton?.isEnabled = true
        quoteId = response.quoteId!!
        updateExchangeRate()
        feeMinimum = response.minAmount
        feeMaximum = response.maxAmount
        // When the amount is zero, only the quote and the limits are refreshed. The previous fees,
        // converted amount and reference text stay as they were.
        if (amount > BigDecimal.ZERO) {
            // Fees, taxes and the converted amount arrive as Float and go through toString()
            // first, so 0.1f becomes BigDecimal 0.1 rather than its full binary expansion of
            // 0.100000001490116...
            val fees = response.fees?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            val taxes = response.taxes?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            totalFees = fees + taxes
            toAmount = response.convertedAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            binding?.totalFeesText?.text = getString(
                R.string.fees_placeholder,
                totalFees?.formatAmount(fromBalance?.currency)
            )
            // Writing the converted amount triggers the referenceInput listener, which runs
            // validation again.
            binding?.referenceInput?.setText(toAmount.formatPlainAmount())
            isAmountValid()
        }
    }

    private fun updateToBalanceUI() {
        binding?.toBalanceText?.text = toBalance?.name
        binding?.toCurrencyText?.text = toBalance?.iban
        // The image is loaded only while the fragment is attached to an activity.
        if (activity != null) {
            binding?.toAvatar?.loadImageWithPlaceholder(
                toBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }
        // This first request may still use the previous deposit method. updateDepositMethods below
        // picks the method for the new currency and requests fees again through
        // updateFromBalanceUi.
        requestWithdrawal()
        updateExchangeRate()
        updateFieldVisibility()
        updateDepositMethods()
    }

    private fun requestWithdrawal() {
        // The action button stays disabled from each fee request until updateFees handles the
        // response, so a stale quote can't be submitted.
        binding?.actionButton?.isEnabled = false

        val selectedMethod = selectedDepositMethod?.code
        // The amount is never null here, since it falls back to ZERO. Fees are requested only once
        // a deposit method has a code.
        if (amount != null && selectedMethod != null) {
            transactionViewModel.getFees(
                amount.toFloat(),
                sourceCurrency = fromBalance?.currency,
                destinationCurrency = toBalance?.currency ?: null,
                actionType = "withdraw",
                depositMethod = selectedMethod
            )
        }
    }

    private fun selectBeneficiary(item: BeneficiaryItem?) {
        binding?.recipientText?.text =
            getString(R.string.recepient_placeholder, toBalance?.currency)
        val currency = toBalance?.currency
        val beneficiariesByCurrency = beneficiaries.filter { it.currency == currency }
        val beneficiariesByType =
            beneficiariesByCurrency.filter {
                it.destinationType == (selectedDestinationType?.name
                    ?: "bank_account")
            }
        matchingBeneficiaries = beneficiariesByType

        // An explicit choice wins. Otherwise the first beneficiary in the destination currency and
        // type is picked. With no type chosen, the type defaults to "bank_account".
        selectedBeneficiary = item ?: beneficiariesByType.firstOrNull()
        if (selectedBeneficiary == null) {
            binding?.divider?.isClickable = false
            binding?.recipientLabel?.text = getString(R.string.no_beneficiary_available)
        } else {
            binding?.divider?.isClickable = true
            binding?.recipientLabel?.text =
                selectedBeneficiary?.let {
                    toBalance?.currency?.let { it1 ->
                        describeBeneficiaryItem(
                            it1,
                            it
                        )
                    }
                }
            Timber.d("selectedBeneficiary ${selectedBeneficiary?.iban}")
        }
    }

    private fun selectDestinationType(type: DestinationType?) {
        // An empty type list leaves any earlier selectedDestinationType in place and only
        // deactivates the action button.
        if (destinationTypes.isEmpty()) {
            binding?.actionButton?.isActivated = false
            return
        }
        selectedDestinationType = type ?: destinationTypes.firstOrNull()
        if (selectedDestinationType == null) {
            binding?.bottomDivider?.isClickable = false

            selectedDestinationType = null
            // The message is looked up but not displayed
            getString(R.string.no_destination)
            return
        }

        // Re-running the beneficiary selection refilters matchingBeneficiaries by the new type
        // name.
        selectBeneficiary(selectedBeneficiary)
        binding?.bottomText?.text = selectedDestinationType?.name?.toDisplayMethod()

    }

    private fun updateFieldVisibility() {
        val currency = toBalance?.currency
        if (currency != null) {
            // The info group is shown only for KES, UGX and TZS. The group is hidden for every
            // currency.
            when (currency) {
                "KES", "UGX", "TZS" -> {
                    binding?.group?.visibility = View.GONE
                    binding?.infoGroup?.visibility = View.VISIBLE
                }
                "USD", "EUR", "GBP", "NGN" -> {
                    binding?.group?.visibility = View.GONE
                    binding?.infoGroup?.visibility = View.GONE
                }
                else -> {
                    binding?.group?.visibility = View.GONE
                    binding?.infoGroup?.visibility = View.GONE
                }
            }
        } else {
            binding?.group?.visibility = View.GONE
            binding?.infoGroup?.visibility = View.GONE
        }
    }

    private fun updateFromBalanceUi() {
        binding?.fromBalanceText?.text = fromBalance?.toString()
        binding?.fromAmountText?.text = fromBalance?.availableBalance?.let {
            it.formatAmount(fromBalance?.iban)
        }
        if (activity != null) {
            binding?.avatar?.loadImageWithPlaceholder(
                fromBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }
        binding?.balanceText?.text = fromBalance?.iban
        requestWithdrawal()
    }

    private fun updateExchangeRate() {
        val rate =
            currencies.find { it.currencyCode == "${fromBalance?.currency}-${toBalance?.currency}" }
        exchangeRate = rate?.rate ?: 1.0f

        binding?.feeText?.text =
            "${BigDecimal.ONE.formatAmount(fromBalance?.iban)} = ${toBalance?.iban}${
                exchangeRate?.formatRate()
            }"
    }

    private fun updateDepositMethods() {
        directDepositMethods =
            depositMethods
                .filter { it.supportedCurrencies.contains(toBalance?.currency) }
                .filter { it.type == "direct" }

        // Only KES, TZS and UGX get destination types, one per direct method with a code. Ids are
        // the method's index in directDepositMethods, so methods [a, null, c] give ids "0" and
        // "2". These ids are what the destinationId argument is matched against.
        if (toBalance?.currency == "KES" || toBalance?.currency == "TZS" || toBalance?.currency == "UGX") {
            val types = arrayListOf<DestinationType>();
            directDepositMethods.forEachIndexed { i, depositMethod ->
                depositMethod.code?.let {
                    types.add(DestinationType(id = i.toString(), name = it))
                }
            }
            destinationTypes = types.toList()
            selectDestinationType(selectedDestinationType)
        } else {
            // For other currencies no type is kept, so the method below becomes the first direct
            // one whose code isn't "p2p".
            selectedDestinationType = null
        }

        if (directDepositMethods.isNotEmpty()) {
            selectedDepositMethod =
                if (selectedDestinationType != null)
                    // With a type chosen, the method is the direct one whose code equals the type
                    // name. It is null if none matches.
                    directDepositMethods.find { it.code == selectedDestinationType!!.name }
                else
                    directDepositMethods.find { it.code != "p2p" }
        } else
            binding?.actionButton?.isActivated = false

        updateFromBalanceUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        transactionViewModel.onCleared()
        mAccountViewModel.onCleared()
        walletViewModel.onCleared()
        mSupportedCurrenciesViewModel.onCleared()
        convertViewModel.onCleared()
    }

    override fun onPause() {
        super.onPause()

        // The chosen currencies are saved on every pause. If a balance isn't chosen, null is
        // stored.
        SessionManager().setDefaultCurrency(fromBalance?.currency)
        SessionManager().setDestinationCurrency(toBalance?.currency)
    }

    override fun onResume() {
        super.onResume()
    }
}
