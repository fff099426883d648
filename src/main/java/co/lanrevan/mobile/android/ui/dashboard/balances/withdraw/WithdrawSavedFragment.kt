/*
 * Drives a withdrawal form that moves money from a source wallet balance to a destination balance
 * and beneficiary, and fetches a fee quote before the action button is enabled again. setup
 * registers observers on the wallet, currency, method, bank-list and fee view models and on
 * argument values, and these pass state into the update methods below. A destination change runs
 * updateToBalanceUI, which goes on through updateDepositMethods, selectDestinationType,
 * selectBeneficiary and updateFromBalanceUi, so it requests a quote twice. The fee result returns
 * through updateFees. All of these methods share the fragment's mutable fields and treat a null
 * balance as nothing chosen.
 */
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
import co.lanrevan.mobile.android.utils.extension.formatAmountWithCurrency
import co.lanrevan.mobile.android.utils.extension.formatPlainAmount
import co.lanrevan.mobile.android.utils.extension.formatRate
import co.lanrevan.mobile.android.utils.extension.isValidAmount
import co.lanrevan.mobile.android.utils.extension.toDisplayMethod
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.argumentLiveData
import co.lanrevan.mobile.android.utils.extension.prepareView
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.shared.base.AppState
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
    val args by navArgs<WithdrawSavedFragmentArgs>()
    /**
     * Each view model is scoped to this fragment and created on first access; onDestroy also calls
     * onCleared on each one directly.
     */
    val transactionViewModel by viewModels<TransactionViewModel>()
    val mAccountViewModel by viewModels<AccountViewModel>()
    val walletViewModel by viewModels<WalletViewModel>()
    val mSupportedCurrenciesViewModel by viewModels<SupportedCurrenciesViewModel>()
    val convertViewModel by viewModels<ConvertViewModel>()

    /**
     * Source and destination balances; updateFromBalanceUi and updateToBalanceUI render them, and
     * onPause saves their currencies.
     */
    var fromBalance: WalletBalance? = null
    var toBalance: WalletBalance? = null

    var selectedDepositMethod: DepositMethod? = null
    var selectedDestinationType: DestinationType? = null

    var selectedBeneficiary: BeneficiaryItem? = null
    /**
     * Limits from the latest fee response, passed to isValidAmount; null until the first quote
     * arrives.
     */
    var minAmount: Float? = null
    var maxAmount: Float? = null

    var walletBalances: List<WalletBalance>? = mutableListOf()
    var availableWalletBalances: List<WalletBalance>? = mutableListOf()
    var depositMethods: List<DepositMethod> = listOf()
    var destinationTypes: List<DestinationType> = listOf()
    var beneficiaries: List<BeneficiaryItem> = listOf()
    /**
     * Direct methods that support the destination currency, rebuilt by updateDepositMethods.
     */
    var directDepositMethods: List<DepositMethod> = listOf()
    /**
     * Beneficiaries left after selectBeneficiary filters by destination currency and destination
     * type.
     */
    var matchingBeneficiaries: List<BeneficiaryItem> = listOf()
    var currencies: List<Currency> = listOf()

    var amount: BigDecimal = BigDecimal.ZERO
    var toAmount = BigDecimal.ZERO
    var totalFees = BigDecimal.ZERO

    /**
     * Rate for the current currency pair, and 1.0 when currencies has no entry for that pair.
     */
    var exchangeRate: Float? = 1.0f
    var amountText = ""
    /**
     * Id of the last fee quote; it stays empty until updateFees runs.
     */
    var quoteId: String = ""

    companion object {
        private const val defaultIndex = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawSavedBinding
        get() = WithdrawSavedBindingInflater::invoke

    override fun setup() {
        convertViewModel.getCurrencyList()
        convertViewModel.currencyList.liveData.observe(viewLifecycleOwner,
            WithdrawSavedObserverAdapter { CurrenciesStateObserver(this)(it as AppState<*>) })
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner,
            WithdrawSavedObserverAdapter { WalletBalancesStateObserver(this)(it as AppState<*>) })
        walletViewModel.fetchAllWallet()

        walletViewModel.getBaseWallet()
        walletViewModel.getBaseWalletState.liveData.observe(viewLifecycleOwner,
            WithdrawSavedObserverAdapter(WithdrawSavedBaseWalletObserver(this)))

        transactionViewModel.withdrawalMethods.liveData.observe(viewLifecycleOwner,
            WithdrawSavedObserverAdapter(WithdrawSavedMethodsObserver(this)))
        mAccountViewModel.bankList.liveData.observe(viewLifecycleOwner,
            WithdrawSavedObserverAdapter(WithdrawSavedBankListObserver(this)))
        transactionViewModel.fees.liveData.observe(viewLifecycleOwner,
            WithdrawSavedObserverAdapter(WithdrawSavedFeesObserver(this)))
        // Tapping the fee field asks for a fresh quote.
        binding?.feeInput?.setOnClickListener { requestQuote() }

        argumentLiveData<String>("walletId")?.observe(viewLifecycleOwner,
            WithdrawSavedObserverAdapter(WithdrawSavedSourceBalanceSelectionHandler(this)))
        binding?.bottomSeparator?.setOnClickListener(WithdrawSavedClickListener(this, 0))

        binding?.separator?.setOnClickListener(WithdrawSavedClickListener(this, 1))

        // To Balance List
        argumentLiveData<String>("walletToId")?.observe(viewLifecycleOwner,
            WithdrawSavedObserverAdapter(WithdrawSavedDestinationBalanceSelectionHandler(this)))

        binding?.footerLabel?.prepareView()

        binding?.footerLabel?.setOnClickListener(WithdrawSavedClickListener(this, 2))
        binding?.bottomDivider?.setOnClickListener(WithdrawSavedClickListener(this, 3))
        argumentLiveData<String>("beneficiaryId")?.observe(viewLifecycleOwner) { id ->
            BeneficiarySelectionHandler(this)(id)
        }
        binding?.bottomEnd?.setOnClickListener(WithdrawSavedClickListener(this, 4))
        argumentLiveData<String>("destinationId")?.observe(viewLifecycleOwner) { id ->
            DestinationTypeSelectionHandler(this)(id)
        }

        binding?.closeButton?.setOnClickListener(WithdrawSavedClickListener(this, 5))
        binding?.footer?.setOnClickListener(WithdrawSavedClickListener(this, 6))

        binding?.amountInput?.addTextChangedListener(WithdrawSavedAmountTextWatcher(this))
        binding?.amountInput?.onChange { WithdrawSavedAmountValidator(this)(it) }
        binding?.referenceInput?.onChange { WithdrawSavedReceiveAmountValidator(this)(it) }

        binding?.actionButton?.setOnClickListener(WithdrawSavedClickListener(this, 7))

        // While toBalance is unset, both groups are hidden.
        updateFieldVisibility()
    }


    /**
     * Checks amount against the quoted limits, using the text that updateFromBalanceUi put in
     * footerText and the titleText view.
     */
    fun isAmountValid() =
        isValidAmount(
            amount,
            minAmount,
            maxAmount,
            binding?.footerText?.text.toString(),
            binding?.titleText
        )

    fun updateFees(response: FeeResponse) {
        // This re-enables the button that requestQuote disabled. The quote id kept here is
        // what the action button passes on with the deposit.
        binding?.actionButton?.isEnabled = true
        // The !! throws if the fee response carries no id.
        quoteId = response.id!!
        updateExchangeRate()
        minAmount = response.minimum
        maxAmount = response.maximum
        // Fees and the receive amount are shown only for a positive amount, but the limits above
        // are stored even at zero.
        if (amount > BigDecimal.ZERO) {
            // Going through toString keeps the decimal that the float prints as, so 0.1f becomes
            // 0.1 instead of the long binary expansion that BigDecimal would give for the raw
            // value.
            val fees = response.withdrawalFee?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            val taxes = response.swapFee?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            // Missing parts count as zero; for example, withdrawalFee 1.5 with swapFee null gives
            // totalFees 1.5.
            totalFees = fees + taxes
            toAmount = response.destinationAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            binding?.footerLabel?.text = getString(
                R.string.fees_placeholder,
                totalFees.formatAmountWithCurrency(fromBalance?.currency)
            )
            // The receive field shows the destination amount from the quote.
            binding?.referenceInput?.setText(toAmount.formatPlainAmount())
            isAmountValid()
        }
    }

    fun updateToBalanceUI() {
        binding?.feeText?.text = toBalance?.walletType
        binding?.referenceText?.text = toBalance?.iban
        if (activity != null) {
            binding?.logo?.loadImageWithPlaceholder(
                toBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }
        // This quote uses whatever selectedDepositMethod was set before updateDepositMethods picks
        // one for the new currency; updateDepositMethods then ends in updateFromBalanceUi, which
        // requests a quote again.
        requestQuote()
        updateExchangeRate()
        updateFieldVisibility()
        updateDepositMethods()
    }

    fun requestQuote() {
        // The button stays disabled until updateFees enables it again, even when no request is
        // sent because no method is selected.
        binding?.actionButton?.isEnabled = false

        val selectedMethod = selectedDepositMethod?.name
        // A request goes out only once a deposit method is selected; a zero amount is still sent.
        if (amount != null && selectedMethod != null) {
            transactionViewModel.getFees(
                amount.toFloat(),
                currency = fromBalance?.currency,
                destinationCurrency = toBalance?.currency,
                transactionType = "withdraw",
                withdrawChannel = selectedMethod
            )
        }
    }

    fun selectBeneficiary(item: BeneficiaryItem?) {
        binding?.noteText?.text =
            getString(R.string.recepient_placeholder, toBalance?.currency)
        val currency = toBalance?.currency
        // For example, with a USD destination and no destination type, only USD beneficiaries
        // whose destinationType is "bank_account" remain.
        val beneficiariesByCurrency = beneficiaries.filter { it.currency == currency }
        val beneficiariesByType =
            beneficiariesByCurrency.filter {
                it.destinationType == (selectedDestinationType?.name
                    ?: "bank_account")
            }
        matchingBeneficiaries = beneficiariesByType

        // An explicit item is used even if it is not in the filtered list; otherwise the first
        // match is taken, or null when nothing matches.
        selectedBeneficiary = item ?: beneficiariesByType.firstOrNull()
        // With no beneficiary, the picker becomes unclickable and a no-beneficiary message is
        // shown instead.
        if (selectedBeneficiary == null) {
            binding?.bottomDivider?.isClickable = false
            binding?.dateText?.text = getString(R.string.no_beneficiary_available)
        } else {
            binding?.bottomDivider?.isClickable = true
            binding?.dateText?.text =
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

    fun selectDestinationType(type: DestinationType?) {
        // With no destination types, the action button is deactivated and the current selection is
        // left as it is.
        if (destinationTypes.isEmpty()) {
            binding?.actionButton?.isActivated = false
            return
        }
        // A null argument falls back to the first type in the list.
        selectedDestinationType = type ?: destinationTypes.firstOrNull()
        if (selectedDestinationType == null) {
            binding?.bottomEnd?.isClickable = false

            selectedDestinationType = null
            // The message is looked up but not displayed
            getString(R.string.no_destination)
            return
        }

        // Runs beneficiary filtering again for the new type and keeps the current beneficiary if
        // one is set.
        selectBeneficiary(selectedBeneficiary)
        binding?.bottomText?.text = selectedDestinationType?.name?.toDisplayMethod()

    }

    /**
     * Only KES, UGX and TZS show infoGroup; every branch hides group.
     */
    fun updateFieldVisibility() {
        val currency = toBalance?.currency
        if (currency != null) {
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

    fun updateFromBalanceUi() {
        binding?.subtitleText?.text = fromBalance?.toString()
        binding?.statusText?.text = fromBalance?.availableBalance?.let {
            it.formatAmountWithCurrency(fromBalance?.iban)
        }
        if (activity != null) {
            binding?.avatar?.loadImageWithPlaceholder(
                fromBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }
        // isAmountValid reads this footer text back.
        binding?.footerText?.text = fromBalance?.iban
        // A new source balance or method triggers a fresh quote.
        requestQuote()
    }

    fun updateExchangeRate() {
        val rate =
            currencies.find { it.code == "${fromBalance?.currency}-${toBalance?.currency}" }
        exchangeRate = rate?.rate ?: 1.0f

        // Shows one unit formatted with fromBalance.iban, then toBalance.iban followed by the
        // formatted rate.
        binding?.nameText?.text =
            "${BigDecimal.ONE.formatAmountWithCurrency(fromBalance?.iban)} = ${toBalance?.iban}${
                exchangeRate?.formatRate()
            }"
    }

    fun updateDepositMethods() {
        // Keeps only the methods whose currencies include the destination currency and whose
        // category is "direct".
        directDepositMethods =
            depositMethods
                .filter { it.currencies.contains(toBalance?.currency) }
                .filter { it.category == "direct" }

        // For these three currencies, each named direct method becomes a destination type whose id
        // is its index in directDepositMethods. Unnamed methods are skipped but still use up an
        // index, so names a, null and b give ids "0" and "2".
        if (toBalance?.currency == "KES" || toBalance?.currency == "TZS" || toBalance?.currency == "UGX") {
            val types = arrayListOf<DestinationType>();
            directDepositMethods.forEachIndexed { i, depositMethod ->
                depositMethod.name?.let {
                    types.add(DestinationType(id = i.toString(), name = it))
                }
            }
            destinationTypes = types.toList()
            selectDestinationType(selectedDestinationType)
        } else {
            // Other currencies use no destination type, so the method is picked by the non-p2p
            // rule below.
            selectedDestinationType = null
        }

        // With no direct methods, selectedDepositMethod keeps its earlier value and the action
        // button is deactivated.
        if (directDepositMethods.isNotEmpty()) {
            // With a destination type, the method of the same name is chosen; otherwise the first
            // method not named "p2p" is chosen. Either lookup can yield null.
            selectedDepositMethod =
                if (selectedDestinationType != null)
                    directDepositMethods.find { it.name == selectedDestinationType!!.name }
                else
                    directDepositMethods.find { it.name != "p2p" }
        } else
            binding?.actionButton?.isActivated = false

        // Always ends by refreshing the source view, which requests a new quote.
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

        // Each pause stores both balances' currencies through new SessionManager instances; a
        // balance that is not chosen passes null.
        SessionManager().setDefaultCurrency(fromBalance?.currency)
        SessionManager().setDestinationCurrency(toBalance?.currency)
    }

    override fun onResume() {
        super.onResume()
    }
}
