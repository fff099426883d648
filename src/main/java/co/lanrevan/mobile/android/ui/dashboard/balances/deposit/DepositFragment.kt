/*
 * Drives a deposit screen. It loads the user's wallets and keeps the wallet whose currency matches
 * the one passed in the navigation arguments. It then requests deposit methods, bank accounts and
 * logged-in devices; the device result triggers refreshContent, which picks a method and shows the
 * matching input groups. Typing an amount requests fees, and updateFees writes the fee line,
 * stores the limits and fills the receive field with the amount minus the fee. Choices made on
 * option sheets come back through saved-state keys. The listener and observer classes receive this
 * fragment and work on its public state fields.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentDepositBinding
import co.lanrevan.mobile.android.model.DepositMethod
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.utils.loadImage
import co.lanrevan.mobile.android.utils.showErrorMessage
import co.lanrevan.mobile.android.utils.extension.capitalizeFirst
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getSavedLiveData
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.isValidField
import co.lanrevan.mobile.android.utils.extension.isValidPhoneNumber
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.phonePatternFor
import co.lanrevan.mobile.android.utils.extension.setOnClick
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.extension.toMoneyString
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.BankItem
import co.lanrevan.mobile.shared.domain.model.CardItem
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.convert.ConvertViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCountriesViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import timber.log.Timber

@AndroidEntryPoint
class DepositFragment : Hilt_DepositFragment<FragmentDepositBinding>() {
    private val args by navArgs<DepositFragmentArgs>()
    /**
     * Read lazily, so the navigation argument is first touched when setup copies it into
     * walletBalance.
     */
    private val balanceArg by lazy { args.walletBalance }
    private val transactionViewModel: TransactionViewModel by viewModels()
    private val convertViewModel: ConvertViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private val supportedCountriesViewModel: SupportedCountriesViewModel by viewModels()
    /**
     * Starts as the argument and is replaced by the fetched wallet with the same currency; its
     * currency drives method choice, fee requests, bank and card filtering and phone validation.
     */
    var walletBalance: WalletBalance? = null
    /**
     * Read by refreshContent; while it is empty, no method can be selected and the deposit button
     * is disabled.
     */
    var depositMethods: List<DepositMethod> = listOf()
    var banks: List<BankItem> = listOf()
    var walletBalances: List<WalletBalance>? = null
    var cards: MutableList<CardItem> = mutableListOf()
    var phoneNumber: String? = null
    var supportedCountries: List<SupportedCountry>? = null

    var selectedDepositMethod: DepositMethod? = null
    var selectedBank: BankItem? = null
    var selectedCard: CardItem? = null

    /**
     * minAmount and maxAmount stay zero until the first fee response, and updateFees overwrites
     * them on every response.
     */
    var minAmount = BigDecimal.ZERO
    var maxAmount = BigDecimal.ZERO
    var amount = BigDecimal.ZERO
    /**
     * Equals amount minus totalFees as computed in updateFees.
     */
    var netAmount = BigDecimal.ZERO
    var totalFees = BigDecimal.ZERO
    /**
     * Card entries whose id equals this value pass the card currency filter whatever their
     * currency.
     */
    val cardIdKey = "cardId"
    /**
     * Stays empty until a network type is chosen, and only the receive field's fee request sends
     * it.
     */
    var selectedNetworkType = ""
    var feeCurrency = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDepositBinding
        get() = FragmentDepositBinding::inflate

    override fun setup() {
        walletBalance = balanceArg
        walletViewModel.fetchAllWallet()
        // Non-success states are ignored. If no fetched wallet shares the current currency, the
        // current wallet is kept. Each success calls fetchContent again, so a wallet reload also
        // reloads methods, banks and devices.
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { state ->
            if (state !is AppState.Success) return@observe
            walletBalances = state.response.data.toWalletBalances()
            walletBalance = walletBalances?.firstOrNull { it.currency == walletBalance?.currency } ?: walletBalance
            updateBalanceUI()
            fetchContent()
        }
        // A non-null result reloads the wallets, which reruns the chain above.
        transactionViewModel.withdrawMfaResult.liveData.observe(viewLifecycleOwner) { result ->
            if (result != null) walletViewModel.fetchAllWallet()
        }
        transactionViewModel.fees.liveData.observe(viewLifecycleOwner) { FeesObserver(this)(it) }
        convertViewModel.abokiAccounts.liveData.observe(viewLifecycleOwner) { BanksObserver(this)(it) }
        transactionViewModel.depositMethods.liveData.observe(viewLifecycleOwner) { DepositMethodsObserver(this)(it) }
        accountViewModel.cardList.liveData.observe(viewLifecycleOwner) { CardsObserver(this)(it) }
        // The device list value is not read here; its arrival only triggers refreshContent, so
        // method selection waits for that request.
        accountViewModel.loggedInDevices.liveData.observe(viewLifecycleOwner) {
            refreshContent()
        }
        supportedCountriesViewModel.countriesState.liveData.observe(viewLifecycleOwner) { CountriesObserver(this)(it) }

        binding?.imageButton?.setOnClick {
            findNavController().navigateUp()
        }

        // Clearing the amount field resets amount to zero and empties the receive field, so no
        // stale net amount stays visible.
        binding?.editText2?.doOnTextChanged { text, _, _, _ ->
            if (text.isNullOrEmpty()) {
                amount = BigDecimal.ZERO
                binding?.editText3?.setText("")
            }
        }

        // Typing 150, for example, sets amount to 150 and requests fees for that amount.
        binding?.editText2?.onChange {
            // An empty field leaves amount at zero, as set by the text listener above, which also
            // clears the receive field.
            if (!it.isNullOrEmpty()) amount = BigDecimal(it)
            submitDeposit()
        }

        binding?.editText3?.onChange {
            // The fee request from the receive field is the only one that includes the selected
            // network type.
            // In the order of the fee request: amounts, currencies, type, channel, then network.
            if (amount > BigDecimal.ZERO) transactionViewModel.getFees(amount.toFloat(), null, walletBalance?.currency, walletBalance?.currency, "deposit", selectedDepositMethod?.name, null, null, selectedNetworkType)
        }

        binding?.editText1?.onChange {
            phoneNumber = it
            submitDeposit()
        }

        // The summary and the option sheets: the listeners of this screen's version.
        binding?.button?.setOnClick { DepositSubmitClickListener(this)() }

        binding?.view3?.setOnClick { DepositBalanceClickListener(this)() }

        // Each saved-state key carries an id chosen on the matching option sheet back to this
        // screen.
        getSavedLiveData<String>("walletId")?.observe(viewLifecycleOwner) { DepositBalanceSelectedListener(this)(it) }

        binding?.view7?.setOnClick { DepositPaymentMethodClickListener(this)() }

        getSavedLiveData<String>("paymentMethodId")?.observe(viewLifecycleOwner) { DepositPaymentMethodSelectedListener(this)(it) }

        binding?.view5?.setOnClick { DepositNetworkTypeClickListener(this)() }

        getSavedLiveData<String>("networkTypeId")?.observe(viewLifecycleOwner) { DepositNetworkTypeSelectedListener(this)(it) }

        binding?.view6?.setOnClick { DepositBankClickListener(this)() }

        getSavedLiveData<String>("bankPaymentId")?.observe(viewLifecycleOwner) { DepositBankSelectedListener(this)(it) }

        binding?.cardView?.setOnClick { DepositCardClickListener(this)() }

        getSavedLiveData<String>("cardPaymentId")?.observe(viewLifecycleOwner) { DepositCardSelectedListener(this)(it) }

        segment.trackDepositStarted()

        supportedCountriesViewModel.loadSupportedCountry()
    }

    private fun fetchContent() {
        transactionViewModel.getDepositMethods()
        convertViewModel.getAbokiAccounts()
        accountViewModel.getLoggedInDevices()
    }

    /**
     * The checks run in order: phone for mobile money, then amount and receive fields, then method
     * support. A "!= true" comparison makes a missing binding count as invalid. Bank transfer
     * passes for NGN wallets without a bank and otherwise only when a bank is selected. A null or
     * unknown method shows the error message and returns false.
     */
    fun isDepositFieldValid(): Boolean {
        if (selectedDepositMethod?.name == "mobile_money") {
            if (phoneNumber == null) return false
            if (binding?.editText1?.isValidPhoneNumber(binding?.phoneError!!, phonePatternFor(walletBalance?.currency.toString())) == false) return false
        }
        if (binding?.editText2?.isValidField(binding?.amountLayout!!, binding?.amountError!!) != true) return false
        if (binding?.editText3?.isValidField(binding?.receiveLayout!!, binding?.receiveError!!) != true) return false
        val isSupported = when (selectedDepositMethod?.name) {
            "mobile_money" -> true
            "bank_transfer" -> walletBalance?.currency == "NGN" || selectedBank != null
            "card" -> true
            "direct_debit" -> true
            else -> false
        }
        if (!isSupported) {
            showErrorMessage(getString(R.string.method_not_supported))
        }
        return isSupported
    }

    /**
     * Takes the first "direct" method that lists the wallet currency. With direct methods for
     * [NGN] and [USD], a USD wallet selects the second; with no match the method is null, the
     * button is disabled and an error is shown.
     */
    fun refreshContent() {
        selectedDepositMethod = depositMethods.filter { it.category == "direct" }
            .firstOrNull { it.currencies.contains(walletBalance?.currency) }
        updateDepositMethod(selectedDepositMethod)
    }

    /**
     * The wallet's iban value serves as the money string argument and as the text of both currency
     * symbol labels.
     */
    fun updateBalanceUI() {
        binding?.walletName?.text = walletBalance?.walletType
        binding?.walletBalanceText?.text = walletBalance?.availableBalance?.toMoneyString(walletBalance?.iban)
        binding?.currencySymbol?.text = walletBalance?.iban
        binding?.receiveCurrencySymbol?.text = walletBalance?.iban
        // The flag image loads only while the fragment is attached to an activity.
        if (activity != null) {
            binding?.walletFlag?.loadImage(walletBalance?.accountHolder, R.color.avatarViewBg)
        }
        // A nonzero amount already entered is re-priced for the newly shown wallet.
        if (amount != null && amount != BigDecimal.ZERO) {
            submitDeposit()
        }
    }

    /**
     * A null network type disables its row and the deposit button and shows the unavailable error;
     * a non-null one re-requests fees.
     */
    fun updateNetworkType(networkType: String?) {
        if (networkType != null) {
            binding?.view5?.isClickable = true
            binding?.networkTypeText?.text = networkType
            submitDeposit()
            setDepositButtonEnabled(true)
        } else {
            binding?.view5?.isClickable = false
            binding?.networkTypeText?.text = getString(R.string.no_deposit_method_available)
            showErrorMessage(requireContext().getString(R.string.topup_not_available))
            setDepositButtonEnabled(false)
        }
    }

    /**
     * Fees are requested only for positive amounts, with the wallet currency as both source and
     * target and the amount converted to Float.
     */
    fun submitDeposit() {
        Timber.d(amount.toFloat().toString())
        if (amount > BigDecimal.ZERO) {
            transactionViewModel.getFees(amount.toFloat(), null, walletBalance?.currency, walletBalance?.currency, "deposit", selectedDepositMethod?.name)
        }
    }

    private fun setDepositButtonEnabled(isEnabled: Boolean) {
        binding?.button?.isEnabled = isEnabled
    }

    /**
     * A bank qualifies when its currency text contains the wallet currency. If any bank qualifies,
     * the current selectedBank is shown; otherwise the selection is cleared and the row cannot be
     * tapped.
     */
    fun updateBankSelection() {
        val currencyBank = banks.filter { it.currency?.contains(walletBalance?.currency!!) == true }
        binding?.textView11?.text = if (currencyBank.isNotEmpty()) {
            binding?.view6?.isClickable = true
            selectedBank?.toString()
        } else {
            binding?.view6?.isClickable = false
            selectedBank = null
            getString(R.string.no_supposrted_bank_available)
        }
    }

    /**
     * With a null item, this picks the first card that matches the wallet currency or has the id
     * cardIdKey. With a non-null item, it keeps the current selectedCard.
     */
    fun updateCardSelection(item: CardItem?) {
        val filteredCurrencyCards = cards.filter { it.currency?.contains(walletBalance?.currency!!) == true || it.id == cardIdKey }
        selectedCard = if (item == null) filteredCurrencyCards.firstOrNull() else selectedCard
        binding?.cardView?.isClickable = true
        binding?.textView8?.text = selectedCard.toString()
    }

    /**
     * Mobile money shows groups 3 and 4. Bank transfer shows group 1 only for non-NGN wallets and
     * preselects the first matching bank. Card shows group 2 and preselects a card. Direct debit
     * and unknown methods hide all four groups.
     */
    fun updateDepositMethod(method: DepositMethod?) {
        if (method != null) {
            binding?.view7?.isClickable = true
            binding?.textView9?.text = method.name?.capitalizeFirst()
            submitDeposit()
            setDepositButtonEnabled(true)
        } else {
            binding?.view7?.isClickable = false
            binding?.textView9?.text = getString(R.string.no_deposit_method_available)
            showErrorMessage(requireContext().getString(R.string.topup_not_available))
            setDepositButtonEnabled(false)
        }
        when (method?.name) {
            "mobile_money" -> {
                binding?.group3?.show()
                binding?.group4?.show()
                binding?.group1?.hide()
                binding?.group2?.hide()
            }
            "bank_transfer" -> {
                binding?.group2?.hide()
                binding?.group3?.hide()
                binding?.group4?.hide()
                if (walletBalance?.currency == "NGN") binding?.group1?.hide()
                else {
                    binding?.group1?.show()
                    selectedBank = banks.firstOrNull { it.currency?.contains(walletBalance?.currency!!) == true }
                    updateBankSelection()
                }
            }
            "card" -> {
                binding?.group1?.hide()
                binding?.group3?.hide()
                binding?.group4?.hide()
                binding?.group2?.show()
                selectedCard = cards.firstOrNull { it.currency?.contains(walletBalance?.currency!!) == true || it.id == cardIdKey }
                updateCardSelection(null)
            }
            "direct_debit" -> {
                binding?.group1?.hide()
                binding?.group2?.hide()
                binding?.group3?.hide()
                binding?.group4?.hide()
            }
            else -> {
                binding?.group1?.hide()
                binding?.group2?.hide()
                binding?.group3?.hide()
                binding?.group4?.hide()
            }
        }
    }

    /**
     * A missing deposit fee counts as zero. Float values are turned into BigDecimal through their
     * text, so 1.5f becomes exactly 1.5. The response must carry a sourceCurrency.
     */
    fun updateFees(response: FeeResponse) {
        val fee = response.depositFee ?: 0f
        binding?.feesText?.text = getString(R.string.fees_placeholder, fee.formatMoney(response.sourceCurrency))
        totalFees = response.depositFee?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
        feeCurrency = response.sourceCurrency!!
        minAmount = BigDecimal(response.minimum.toString())
        maxAmount = BigDecimal(response.maximum.toString())
        // Example: amount 1000 and fee 2.5 give a net amount of 997.5, shown as "997.50".
        amount?.let {
            val net = it - totalFees
            netAmount = net
            binding?.editText3?.let { field ->
                // Net amount, truncated to two decimals with thousands grouping
                val format = DecimalFormat("#,###0.00")
                format.groupingSize = 3
                val netText = format.format(net.setScale(2, RoundingMode.DOWN))
                // Writing only when the text differs keeps an unchanged net value from being set
                // again on the field whose change listener requests fees.
                if (field.text.toString() != netText) field.setText(netText)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears four of the view models when the fragment is destroyed.
        transactionViewModel.onCleared()
        convertViewModel.onCleared()
        accountViewModel.onCleared()
        walletViewModel.onCleared()
    }

    override fun onPause() {
        super.onPause()
        // On each pause, the current wallet's currency is stored as the default currency.
        SessionManager().setDefaultCurrency(walletBalance?.currency)
    }

    override fun onResume() {
        super.onResume()
    }
}
