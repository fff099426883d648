/*
 * Runs a withdrawal form: the user picks a source wallet and a destination balance, types an
 * amount and payee details whose fields depend on the destination currency, and gets a fee quote
 * before the form moves to a transaction summary screen. `setup` attaches view-model observers,
 * picker-result observers and text listeners, each handed this fragment, which keeps its state in
 * public mutable fields. Choosing a destination runs `updateToBalanceUI`, which re-requests fees
 * and recomputes the rate, visible fields, deposit method and account lookup. A fee response
 * enables the action button and stores the quote id that `submitTransaction` packs into the data
 * for the summary screen.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawBinding
import co.lanrevan.mobile.android.model.Beneficiary
import co.lanrevan.mobile.android.model.CountryPrefix
import co.lanrevan.mobile.android.model.Currency
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.model.DepositMethod
import co.lanrevan.mobile.android.model.DestinationType
import co.lanrevan.mobile.android.model.NetworkType
import co.lanrevan.mobile.android.model.RecipientType
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showToast
import co.lanrevan.mobile.android.utils.extension.afterTypingStopped
import co.lanrevan.mobile.android.utils.extension.applyTextStyle
import co.lanrevan.mobile.android.utils.extension.formatAmount
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.formatRate
import co.lanrevan.mobile.android.utils.extension.fromDisplayMethod
import co.lanrevan.mobile.android.utils.extension.getNavigationResult
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.onSafeClick
import co.lanrevan.mobile.android.utils.extension.showError
import co.lanrevan.mobile.android.utils.extension.toDisplayMethod
import co.lanrevan.mobile.android.utils.extension.trimToNull
import co.lanrevan.mobile.android.utils.extension.validateAmount
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountResponseBody
import co.lanrevan.mobile.shared.domain.model.SupportedBank
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.convert.ConvertViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCurrenciesViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import timber.log.Timber

/**
 * Hilt injects into this fragment through the Hilt_WithdrawFragment base class, which is typed by
 * the view binding it inflates.
 */
@AndroidEntryPoint
class WithdrawFragment : Hilt_WithdrawFragment<FragmentWithdrawBinding>() {

    /**
     * Only `countryList.value` is read, in `updateCountrySpinner`, so the country list is whatever
     * the view model holds at that moment; nothing here observes it.
     */
    val selectCountryCodeViewModel: SelectCountryCodeViewModel by viewModels()
    val transactionViewModel : TransactionViewModel by viewModels()
    val accountViewModel : AccountViewModel by viewModels()
    val walletViewModel : WalletViewModel by viewModels()
    val mSupportedCurrenciesViewModel : SupportedCurrenciesViewModel by viewModels()
    val convertViewModel : ConvertViewModel by viewModels()

    /**
     * Lookup table for `updateExchangeRate`, matched on a code built as source and destination
     * currency joined by a hyphen.
     */
    var currencies: List<Currency> = emptyList()
    /**
     * ISO country code sent as the bank beneficiary's country. The country picker,
     * `updateCountrySpinner` and `updateSupportedPayoutBank` all write it, and the last of these
     * to run wins.
     */
    var selectedCode: String? = null
    /**
     * Wallet being debited. Its currency goes into the fee request, and its `iban` field is what
     * the screen shows as the currency text and passes as `fromSymbol`.
     */
    var sourceBalance: WalletBalance? = null
    /**
     * Its currency selects the branch in almost every method below; while it is null, those
     * methods fall through to their default cases.
     */
    var destinationBalance: WalletBalance? = null
    /**
     * Searched by the wallet id that the source picker returns; an id that is not in the list
     * leaves `sourceBalance` null.
     */
    var walletBalances: MutableList<WalletBalance> = mutableListOf()
    var pendingBalances: MutableList<WalletBalance> = mutableListOf()
    /**
     * Filtered in `updateDepositMethods` down to methods that list the destination currency and
     * have category "direct".
     */
    var depositMethods: List<DepositMethod>? = emptyList()
    /**
     * Its `name` is the withdrawal channel for the fee request, and no fee request is sent while
     * it is null.
     */
    var depositMethod: DepositMethod? = null

    // Recipient Account Types
    val recipientTypes = Constants.recipientTypes
    /**
     * Starts as the first entry of Constants.recipientTypes. A `value` of "individual" switches
     * the form to first and last name fields; any other value switches it to a business name.
     */
    var recipientType: RecipientType? = recipientTypes[0]

    // Supported Banks and Countries
    var supportedBanks: List<SupportedBank>? = emptyList<SupportedBank>()
    /**
     * Its `bankCode` is required before an NGN account lookup is sent, and it also fills
     * `bankCode` and `selectedCode`.
     */
    var selectedBank: SupportedBank? = null
    /**
     * Holds one country-code list per destination currency (EUR, GBP, NGN, USD), which
     * `updateCountrySpinner` reads.
     */
    var supportedCurrency: SupportedCurrency? = null
    /**
     * Countries offered by the country picker. It is rebuilt on each `updateCountrySpinner` call,
     * and the picker's returned ISO code is looked up here.
     */
    var supportedCountryList: ArrayList<CountryPrefix>? = null
    var selectedCountryPrefix: CountryPrefix? = null

    /**
     * Built only for KES, TZS and UGX destinations; each entry's id is its index in the filtered
     * method list, as a string.
     */
    var destinationTypes: List<DestinationType>? = emptyList()
    var destinationType: DestinationType? = null
    /**
     * Networks of the deposit method whose name matches the mobile_money destination type, with
     * index ids.
     */
    var networkTypes: List<NetworkType>? = emptyList()
    var networkType: NetworkType? = null

    // Amount handling
    var amount = BigDecimal.ZERO
    /**
     * Destination amount from the last fee quote with a positive source amount. It is not
     * recomputed from the rate.
     */
    var toAmount = BigDecimal.ZERO
    /**
     * Sum of the quote's withdrawal and swap fees, either of which counts as zero when missing.
     */
    var totalFee = BigDecimal.ZERO
    /**
     * Rate shown on screen and sent with the transaction; `updateExchangeRate` sets it to 1.0 when
     * no currency pair matches.
     */
    var dashboardExchangeRate: Float? = 1.0f
    /**
     * Bank code of the selected payout bank, sent as the beneficiary `code` on non-mobile-money
     * withdrawals.
     */
    var bankCode: String? = null
    var formattedAmount = ""
    /**
     * Quote id from the latest fee response, sent as `quoteId`; it stays empty until the first
     * response arrives.
     */
    var reference: String = ""

    // Amount limits from the latest fee quote
    var minAmount: Float? = null
    /**
     * Both limits stay null until the first fee response, and `isAmountValid` passes them to
     * `validateAmount` as they are.
     */
    var maxAmount: Float? = null

    /**
     * The base class calls this to inflate the view binding that `binding` exposes.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawBinding
        get() = FragmentWithdrawBinding::inflate

    /**
     * Observers are attached first so that responses can fill the fields. `destinationBalance` is
     * still null here, so both visibility passes take the default branch and hide the
     * currency-specific groups.
     */
    override fun setup() {
        initViewModel()
        updateRecipientTypeUi()
        updateFieldVisibility()
        setupBottomSheet()
        setUpClickListener()
    }

    /**
     * Gives each tappable row a WithdrawClickListener with its own index, and observes each key
     * that a picker sends back. All observers are tied to `viewLifecycleOwner`, so they stop when
     * the view is destroyed.
     */
    fun setupBottomSheet() {
        binding?.memoDivider?.setOnClickListener(
            WithdrawClickListener(this, 0)
        )

        getNavigationResult("walletId")?.observe(viewLifecycleOwner) { walletId ->
            walletId?.let {
                // An id that matches no wallet leaves `sourceBalance` null, and the balance views
                // then show empty text.
                sourceBalance = walletBalances.find { it.walletId == walletId }
                Timber.i("Selected walletID : $walletId")
                // The rate is recomputed before the balance UI because `updateBalanceUi` ends by
                // requesting a fee quote for the new source.
                updateExchangeRate()
                updateBalanceUi()
            }
        }

        binding?.separator?.setOnClickListener(
            WithdrawClickListener(this, 1)
        )

        // The destination picker lists pendingBalances, where WithdrawDestinationBalanceSelectionHandler looks the id up.
        getNavigationResult("walletToId")?.observe(viewLifecycleOwner) { walletId ->
            walletId?.let(WithdrawDestinationBalanceSelectionHandler(this))
        }

        binding?.accountLabel?.applyTextStyle()
        binding?.accountLabel?.setOnClickListener(
            WithdrawClickListener(this, 2)
        )

        binding?.saveDivider?.setOnClickListener(
            WithdrawClickListener(this, 3)
        )

        getNavigationResult("supportedBankId")?.observe(viewLifecycleOwner) { bankId ->
            bankId?.let {
                // When the id is not found, `selectedBank` becomes null, and
                // `updateSupportedPayoutBank` then falls back to the first payout bank.
                selectedBank = supportedBanks?.find { it.id == bankId }
                updateSupportedPayoutBank(selectedBank)
            }
        }

        binding?.limitDivider?.setOnClickListener(
            WithdrawClickListener(this, 4)
        )

        getNavigationResult("withdrawCountryId")?.observe(viewLifecycleOwner) { countryId ->
            countryId?.let {
                // A code that is not in `supportedCountryList` clears both the prefix and
                // `selectedCode`, and the country text goes blank.
                val country = supportedCountryList?.find { it.isoCode == countryId }
                selectedCountryPrefix = country
                selectedCode = country?.isoCode
                binding?.countryText?.text = country?.countryName

                // Of all destination currencies, only EUR re-runs the account lookup when the
                // country changes.
                if (destinationBalance?.currency == "EUR") {
                    resolveAccount()
                }
            }
        }

        binding?.expiryDivider?.setOnClickListener(
            WithdrawClickListener(this, 5)
        )

        // The pickers below send the option's id, which the selection handlers look up.
        getNavigationResult("recipientTypeId")?.observe(viewLifecycleOwner) { typeId ->
            typeId?.let(WithdrawRecipientTypeSelectionHandler(this))
        }

        binding?.bottomDivider?.setOnClickListener(
            WithdrawClickListener(this, 6)
        )

        getNavigationResult("destinationId")?.observe(viewLifecycleOwner) { typeId ->
            typeId?.let(WithdrawDestinationTypeSelectionHandler(this))
        }

        binding?.footerDivider?.setOnClickListener(
            WithdrawClickListener(this, 7)
        )

        getNavigationResult("networkId")?.observe(viewLifecycleOwner) { typeId ->
            typeId?.let(WithdrawNetworkSelectionHandler(this))
        }
    }

    fun setUpClickListener() {
        binding?.closeButton?.onSafeClick { findNavController().popBackStack() }

        binding?.footer?.setOnClickListener(
            WithdrawClickListener(this, 8)
        )

        // Keeps `amount` in step with the text. Empty or non-numeric input becomes zero, so
        // "12.50" gives 12.50 and "" or "abc" gives 0.
        binding?.fromAmountInput?.doOnTextChanged { text, _, _, _ ->
            amount = text?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        }
        // Each change to the source amount asks for a new fee quote, which disables the action
        // button until `updateFees` runs.
        binding?.fromAmountInput?.onChange { sendTransactionRequest() }
        // `isAmountValid` checks the source `amount` field against the quoted limits, whichever
        // input changed.
        binding?.toAmountInput?.onChange { isAmountValid() }
        // The Boolean result is dropped, so these calls matter only for what
        // `validateRequiredField` does to the field and its error view.
        binding?.detailsInput?.onChange { validateFields(recipientType?.value) }
        binding?.expiryInput?.onChange { validateFields(recipientType?.value) }
        binding?.holderInput?.onChange { validateFields(recipientType?.value) }
        binding?.amountInput?.onChange { validateFields(recipientType?.value) }
        binding?.detailsInput?.onChange { validateFields(recipientType?.value) }
        binding?.cardInput?.onChange { validateFields(recipientType?.value) }
        binding?.memoInput?.onChange { validateFields(recipientType?.value) }
        binding?.routingInput?.onChange { validateFields(recipientType?.value) }
        binding?.bankInput?.onChange { validateFields(recipientType?.value) }

        binding?.actionButton?.setOnClickListener(
            WithdrawClickListener(this, 9)
        )

        // Resolve the account once the user stops typing.
        binding?.detailsInput?.afterTypingStopped { resolveAccount() }
        // For EUR, `cardInput` holds the IBAN that `resolveAccount` sends.
        binding?.cardInput?.afterTypingStopped { resolveAccount() }
    }

    /**
     * Only the currency list and the base wallet are requested here; the other streams are
     * observed, and their requests start elsewhere. LiveData delivers its latest value to an
     * observer when the observer attaches, so a request made before observing is not missed.
     */
    fun initViewModel() {
        // Fetch supported base currency code, name and symbols of currencies.
        convertViewModel.getCurrencyList()
        convertViewModel.currencyList.liveData.observe(viewLifecycleOwner, WithdrawFragmentObserverAdapter(WithdrawCurrenciesObserver(this)))

        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner, WithdrawFragmentObserverAdapter(WithdrawWalletBalancesObserver(this)))

        walletViewModel.getBaseWallet()
        walletViewModel.getBaseWalletState.liveData.observe(viewLifecycleOwner, WithdrawFragmentObserverAdapter(WithdrawBaseWalletObserver(this)))

        // Fetch deposit methods!
        transactionViewModel.withdrawalMethods.liveData.observe(viewLifecycleOwner, WithdrawFragmentObserverAdapter(WithdrawMethodsObserver(this)))

        // Fetch payout currency code, name and symbols of currencies.
        mSupportedCurrenciesViewModel.currencyState.liveData.observe(viewLifecycleOwner, WithdrawFragmentObserverAdapter(WithdrawSupportedCurrenciesObserver(this)))

        transactionViewModel.supportedBanks.liveData.observe(viewLifecycleOwner, WithdrawFragmentObserverAdapter(WithdrawSupportedBanksObserver(this)))

        transactionViewModel.fees.liveData.observe(viewLifecycleOwner, WithdrawFragmentObserverAdapter(WithdrawFeesObserver(this)))

        accountViewModel.resolveBankAccountEvent.liveData.observe(viewLifecycleOwner, WithdrawFragmentObserverAdapter(WithdrawResolveBankAccountObserver(this)))
    }

    /**
     * Maps the destination currency to its list of ISO codes and keeps each code found in the full
     * country list. For example, if GBP's list is ["GB", "XX"] and only "GB" is known, the picker
     * gets one country. Any other currency gives an empty list.
     */
    fun updateCountrySpinner() {
        val allCountries = selectCountryCodeViewModel.countryList.value
        val countryCodes: ArrayList<String>? = when (destinationBalance?.currency) {
            "EUR" -> supportedCurrency?.EUR
            "GBP" -> supportedCurrency?.GBP
            "NGN" -> supportedCurrency?.NGN
            "USD" -> supportedCurrency?.USD
            else -> null
        }

        val countries = ArrayList<CountryPrefix>()
        countryCodes?.forEach { code ->
            allCountries.firstOrNull { it.isoCode == code }?.let { countries.add(CountryPrefix(it.name, it.code, it.currencyName, it.isoCode, it.flag)) }
        }

        // A previous selection survives only when the rebuilt list equals the old one; otherwise
        // the first country is chosen again.
        if (supportedCountryList != countries) {
            selectedCountryPrefix = null
        }
        supportedCountryList = countries
        selectedCountryPrefix = selectedCountryPrefix ?: countries.firstOrNull()
        // After the line above, the prefix is null only when `countries` is empty, and then this
        // fallback is null too.
        selectedCode = if (selectedCountryPrefix == null) {
            supportedCountryList?.firstOrNull()?.isoCode
        } else {
            selectedCountryPrefix?.isoCode
        }

        binding?.countryText?.text = supportedCountryList?.firstOrNull()?.countryName
        binding?.countryText?.text = if (selectedCountryPrefix == null) {
            // With no country available, the row that opens the picker stops taking taps.
            binding?.limitDivider?.isClickable = false
            getString(R.string.no_country)
        } else {
            binding?.limitDivider?.isClickable = true
            selectedCountryPrefix?.countryName ?: ""
        }
        Timber.d("Country code1 $selectedCode")
    }

    /**
     * Runs for each fee response. `response.id!!` throws when the id is missing. With a zero
     * amount, only the button, quote id, rate and limits change, and the old fee and destination
     * amount stay.
     */
    fun updateFees(response: FeeResponse) {
        binding?.actionButton?.isEnabled = true
        reference = response.id!!
        updateExchangeRate()
        minAmount = response.minimum
        maxAmount = response.maximum

        if (amount > BigDecimal.ZERO) {
            // Fees go through their string form, so a float such as 0.1 becomes exactly 0.1
            // instead of its long binary expansion. For example, 1.5 plus 0.25 gives a totalFee of
            // 1.75.
            val fee = response.withdrawalFee?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            val extraFee = response.swapFee?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            totalFee = fee + extraFee
            toAmount = response.destinationAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO

            binding?.feeText?.text =
                getString(R.string.fees_placeholder, formatMoney(totalFee, sourceBalance?.currency))
            binding?.toAmountInput?.setText(toAmount.formatAmount())
            isAmountValid()
        }
    }

    /**
     * Redraws from the `networkType` field; the `type` argument is not read.
     */
    fun updateMobileMoneyGroup(type: NetworkType?) {
        updateNetworkUi()
    }

    /**
     * NGN clears the resolved name and shows the server message, or a default text when the
     * message is null. EUR hides the name row and always shows the invalid IBAN text. Any other
     * currency shows the message as a toast and hides the lookup views.
     */
    fun updateResolveErrorUI(message: String?) {
        when (destinationBalance?.currency) {
            "NGN" -> {
                binding?.progressBar?.isVisible = false
                binding?.bankInput?.setText("")
                binding?.bankInput?.let {
                    it.showError(
                        it,
                        binding?.bankError!!,
                        message ?: getString(R.string.could_not_resolve_account)
                    )
                }
            }

            "EUR" -> {
                binding?.routingGroup?.isVisible = false
                binding?.limitText?.text = ""
                binding?.cardInput?.let {
                    it.showError(it, binding?.cardError!!, getString(R.string.Invalid_iban))
                }
            }

            else -> {
                showToast(message)
                binding?.statusGroup?.isVisible = false
                binding?.routingGroup?.isVisible = false
                binding?.progressBar?.isVisible = false
            }
        }
    }

    /**
     * Applies a successful account lookup. NGN puts the account name into `bankInput`, EUR puts it
     * into `limitText`, and other currencies hide the lookup views.
     */
    fun updateResolveUI(body: ResolveBankAccountResponseBody) {
        when (destinationBalance?.currency) {
            "NGN" -> {
                binding?.statusGroup?.isVisible = true
                binding?.bankInput?.setText(body.accountName.toString())
                binding?.progressBar?.isVisible = false
                return
            }

            "GBP" -> {
                // A successful GBP lookup goes straight to `submitTransaction`, which navigates to
                // the summary, so for GBP the lookup result itself moves the user on.
                submitTransaction()
                return
            }

            "EUR" -> {
                binding?.routingGroup?.isVisible = true
                binding?.limitText?.text = body.accountName.toString()
                return
            }
        }

        binding?.statusGroup?.isVisible = false
        binding?.routingGroup?.isVisible = false
        binding?.progressBar?.isVisible = false
    }

    /**
     * The first fee request uses the previous `depositMethod`. `updateDepositMethods` then picks
     * the method for the new currency and ends in `updateBalanceUi`, which requests fees again
     * with it.
     */
    fun updateToBalanceUI() {
        binding?.toBalanceText?.text = destinationBalance?.walletType
        binding?.toCurrencyText?.text = destinationBalance?.iban
        if (activity != null) {
            binding?.toAvatar?.loadImageWithPlaceholder(
                destinationBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }
        sendTransactionRequest()
        updateExchangeRate()
        updateFieldVisibility()
        updateDepositMethods()
        resolveAccount()
    }

    /**
     * For "individual", checks the first name (`expiryInput`) and the last name (`holderInput`).
     * Because `&&` stops early, the last name is checked only once the first name passes. Any
     * other type checks the business name, with `title` as its error view.
     */
    fun validateFields(type: String?): Boolean {
        return when (type) {
            "individual" -> {
                binding?.expiryInput?.validateRequiredField(
                    binding?.expiryInput!!,
                    binding?.expiryError!!
                ) == true && binding?.holderInput?.validateRequiredField(
                    binding?.holderInput!!,
                    binding?.holderError!!
                ) == true
            }

            else -> {
                binding?.amountInput?.validateRequiredField(binding?.amountInput!!, binding?.title!!) == true
            }
        }
    }

    /**
     * Changes only `isActivated`; `isEnabled`, which `sendTransactionRequest` and `updateFees`
     * toggle, is left as it is.
     */
    fun deactivateSubmit() {
        binding?.actionButton?.isActivated = false
    }

    /**
     * The currency label passed here is `sourceBalance.iban`, as set by `updateBalanceUi`, and
     * `detailsLabel` is the view that receives the validation message.
     */
    fun isAmountValid(): Boolean {
        return amount.validateAmount(
            minAmount,
            maxAmount,
            binding?.currencyText?.text.toString(),
            binding?.detailsLabel
        )
    }

    /**
     * Acts only for NGN, USD and KES. It keeps the banks that support the destination currency,
     * sorted by name. For example, [Zeta(NGN), Alpha(NGN, USD), Beta(GHS)] with NGN gives [Alpha,
     * Zeta], and Alpha is chosen when `bank` is null.
     */
    fun updateSupportedPayoutBank(bank: SupportedBank?) {
        when (destinationBalance?.currency) {
            "NGN", "USD", "KES" -> {
                // The lookup runs before the selection below changes, so it uses `selectedBank` as
                // it was on entry.
                resolveAccount()
                val payoutBanks = supportedBanks.orEmpty()
                    .filter {
                        it.supportedPayoutCurrencies?.contains(destinationBalance?.currency) == true
                    }
                    .sortedBy { it.bankName }

                binding?.saveText?.text = if (payoutBanks.isEmpty()) {
                    binding?.saveDivider?.isClickable = false
                    selectedBank = null
                    bankCode = null

                    getString(R.string.no_bank)
                } else {
                    // A non-null `bank` only signals that the current `selectedBank` should be
                    // kept; its own value is not assigned.
                    selectedBank = if (bank == null) payoutBanks.firstOrNull() else selectedBank
                    bankCode = selectedBank?.bankCode
                    selectedCode = selectedBank?.countryCode
                    binding?.saveDivider?.isClickable = true
                    selectedBank?.bankName.toString()
                }

                selectedCode = selectedBank?.countryCode
            }
        }
    }

    /**
     * Keeps the "direct" methods that list the destination currency. KES, TZS and UGX also get
     * destination types and, for mobile_money, networks. Every other currency clears
     * `destinationType`. The method then becomes `depositMethod`, and the closing
     * `updateBalanceUi` triggers a fee request.
     */
    fun updateDepositMethods() {
        val destinationMethods = depositMethods.orEmpty()
            .filter {
                it.currencies.contains(destinationBalance?.currency)
            }.filter { it.category == "direct" }

        when (destinationBalance?.currency) {
            "KES", "TZS", "UGX" -> {
                destinationTypes = mutableListOf<DestinationType>()
                    .apply {
                        destinationMethods.forEachIndexed { index, method ->
                            method.name?.let {
                                add(DestinationType(index.toString(), it))
                            }
                        }
                    }.toList()

                if (destinationTypes?.isNotEmpty() == true) {
                    // A destination type chosen earlier is kept even when the list is rebuilt;
                    // only a null type takes the first entry.
                    destinationType = destinationType ?: destinationTypes?.firstOrNull()

                    if (destinationType == null) {
                        binding?.bottomDivider?.isClickable = false
                        destinationType = null
                        getString(R.string.no_destination)
                    } else {
                        binding?.amountText?.text = destinationType?.name?.toDisplayMethod()
                    }

                    // Only the exact name "mobile_money" switches to the phone and network fields,
                    // and this also replaces what `updateFieldVisibility` set for these groups.
                    if (destinationType?.name == "mobile_money") {
                        binding?.footerGroup?.isVisible = true
                        binding?.bankGroup?.isVisible = true

                        binding?.detailsGroup?.isVisible = false
                        binding?.saveGroup?.isVisible = false

                        // The networks come from the method matching the chosen destination type,
                        // the same method that becomes depositMethod after this when block.
                        networkTypes = mutableListOf<NetworkType>()
                            .apply {
                                destinationMethods.firstOrNull { it.name == destinationType?.name }
                                    ?.networks?.forEachIndexed { index, network ->
                                    add(NetworkType(index.toString(), network))
                                }
                            }.toList()
                        if (networkTypes?.isNotEmpty() == true) {
                            // Each rebuild resets the network to the first one listed, whatever
                            // was picked before.
                            networkType = networkTypes?.firstOrNull()
                            updateNetworkUi()
                        } else {
                            deactivateSubmit()
                        }
                    } else {
                        binding?.footerGroup?.isVisible = false
                        binding?.bankGroup?.isVisible = false

                        binding?.detailsGroup?.isVisible = true
                        binding?.saveGroup?.isVisible = true
                    }
                } else {
                    deactivateSubmit()
                }
            }

            else -> {
                destinationType = null
            }
        }

        if (destinationMethods.isNotEmpty()) {
            // With no destination type, the first method not named "p2p" is used. For example,
            // [p2p, bank_transfer] for NGN selects bank_transfer. If every method is "p2p",
            // `depositMethod` becomes null and fee requests stop.
            depositMethod = if (destinationType != null) {
                destinationMethods.firstOrNull { it.name == destinationType!!.name }
            } else {
                destinationMethods.firstOrNull {
                    it.name != "p2p"
                }
            }
        } else {
            deactivateSubmit()
        }

        updateBalanceUi()
    }

    /**
     * Shows the input groups for the destination currency. For EUR, GBP and USD, the recipient
     * type switches between the holder and fee groups and the business `group`. An unmatched
     * currency hides most groups but leaves `infoGroup`, `footerGroup`, `bankGroup` and `group` as
     * they were.
     */
    fun updateFieldVisibility() {
        when(destinationBalance?.currency) {
            "EUR" -> {
                binding?.saveGroup?.isVisible = false
                binding?.detailsGroup?.isVisible = false
                binding?.statusGroup?.isVisible = false

                binding?.cardGroup?.isVisible = true
                binding?.bottomGroup?.isVisible = true
                binding?.memoGroup?.isVisible = true
                binding?.limitGroup?.isVisible = true
                binding?.expiryGroup?.isVisible = true
                binding?.holderGroup?.isVisible = true
                binding?.feeGroup?.isVisible = true

                binding?.routingGroup?.isVisible = false
                binding?.infoGroup?.isVisible = false
                binding?.footerGroup?.isVisible = false
                binding?.bankGroup?.isVisible = false

                if (recipientType?.value == "individual") {
                    binding?.holderGroup?.isVisible = true
                    binding?.feeGroup?.isVisible = true
                    binding?.group?.isVisible = false
                } else {
                    binding?.holderGroup?.isVisible = false
                    binding?.feeGroup?.isVisible = false
                    binding?.group?.isVisible = true
                }

                return
            }

            "GBP" -> {
                binding?.saveGroup?.isVisible = false
                binding?.detailsGroup?.isVisible = true
                binding?.statusGroup?.isVisible = false

                binding?.cardGroup?.isVisible = false
                binding?.bottomGroup?.isVisible = true
                binding?.memoGroup?.isVisible = false
                binding?.limitGroup?.isVisible = true
                binding?.expiryGroup?.isVisible = true

                binding?.infoGroup?.isVisible = false
                binding?.routingGroup?.isVisible = false
                binding?.footerGroup?.isVisible = false
                binding?.bankGroup?.isVisible = false

                if (recipientType?.value == "individual") {
                    binding?.holderGroup?.isVisible = true
                    binding?.feeGroup?.isVisible = true
                    binding?.group?.isVisible = false
                } else {
                    binding?.holderGroup?.isVisible = false
                    binding?.feeGroup?.isVisible = false
                    binding?.group?.isVisible = true
                }

                return
            }

            "KES", "TZS", "UGX" -> {
                binding?.saveGroup?.isVisible = false
                binding?.detailsGroup?.isVisible = false
                binding?.statusGroup?.isVisible = false
                binding?.progressBar?.isVisible = false

                binding?.cardGroup?.isVisible = false
                binding?.bottomGroup?.isVisible = false
                binding?.memoGroup?.isVisible = false
                binding?.limitGroup?.isVisible = false
                binding?.expiryGroup?.isVisible = false

                binding?.holderGroup?.isVisible = true
                binding?.feeGroup?.isVisible = true
                binding?.infoGroup?.isVisible = true
                binding?.footerGroup?.isVisible = true
                binding?.bankGroup?.isVisible = true

                binding?.routingGroup?.isVisible = false

                return
            }

            "NGN" -> {
                binding?.saveGroup?.isVisible = true
                binding?.detailsGroup?.isVisible = true
                binding?.statusGroup?.isVisible = true

                binding?.cardGroup?.isVisible = false
                binding?.bottomGroup?.isVisible = false
                binding?.memoGroup?.isVisible = false
                binding?.limitGroup?.isVisible = false
                binding?.expiryGroup?.isVisible = false
                binding?.routingGroup?.isVisible = false

                binding?.infoGroup?.isVisible = false
                binding?.holderGroup?.isVisible = false
                binding?.feeGroup?.isVisible = false
                binding?.footerGroup?.isVisible = false
                binding?.bankGroup?.isVisible = false

                return
            }

            "USD" -> {
                binding?.detailsGroup?.isVisible = true
                binding?.statusGroup?.isVisible = false

                binding?.cardGroup?.isVisible = false
                binding?.bottomGroup?.isVisible = true
                binding?.memoGroup?.isVisible = true
                binding?.limitGroup?.isVisible = true
                binding?.expiryGroup?.isVisible = true
                binding?.saveGroup?.isVisible = true

                binding?.infoGroup?.isVisible = false
                binding?.footerGroup?.isVisible = false
                binding?.bankGroup?.isVisible = false
                binding?.routingGroup?.isVisible = false

                if (recipientType?.value == "individual") {
                    binding?.holderGroup?.isVisible = true
                    binding?.feeGroup?.isVisible = true
                    binding?.group?.isVisible = false
                } else {
                    binding?.holderGroup?.isVisible = false
                    binding?.feeGroup?.isVisible = false
                    binding?.group?.isVisible = true
                }

                return
            }
        }

        binding?.saveGroup?.isVisible = false
        binding?.detailsGroup?.isVisible = false
        binding?.statusGroup?.isVisible = false

        binding?.cardGroup?.isVisible = false
        binding?.bottomGroup?.isVisible = false
        binding?.memoGroup?.isVisible = false
        binding?.limitGroup?.isVisible = false
        binding?.expiryGroup?.isVisible = false
        binding?.holderGroup?.isVisible = false

        binding?.feeGroup?.isVisible = false
        binding?.routingGroup?.isVisible = false
    }

    /**
     * Shows the source wallet and formats its available balance using `iban` as the symbol.
     * Because it ends in `sendTransactionRequest`, every caller also triggers a new fee quote.
     */
    fun updateBalanceUi() {
        binding?.balanceText?.text = sourceBalance?.toString()
        binding?.subtitleText?.text = sourceBalance?.let { balance ->
            balance.availableBalance?.let { formatMoney(it, balance.iban) }
        }
        if (activity != null) {
            binding?.avatar?.loadImageWithPlaceholder(
                sourceBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }
        binding?.currencyText?.text = sourceBalance?.iban

        sendTransactionRequest()
    }

    /**
     * A null network makes the network row stop taking taps; otherwise its name is shown.
     */
    fun updateNetworkUi() {
        when (networkType) {
            null -> {
                binding?.footerDivider?.isClickable = false
                networkType = null
                getString(R.string.no_network)
            }

            else -> {
                binding?.footerText?.text = networkType?.name
            }
        }
    }

    /**
     * Reads the form and builds a mobile-money beneficiary or a bank beneficiary, then passes
     * everything as CurrentTransactionData to the summary screen. The amounts, fees, rate and
     * quote id come from the last fee response, not from a new request.
     */
    fun submitTransaction() {
        val paymentMethod = depositMethod?.description
        val remarks = binding?.noteInput?.text.toString().trimToNull()
        val beneficiaryType = recipientType?.value
        // The destination method comes back from the label that `updateDepositMethods` wrote with
        // `toDisplayMethod`.
        val destination = binding?.amountText?.text.toString().fromDisplayMethod().trimToNull()
        val countryCode = selectedCode
        val bankName = selectedBank?.bankName?.trimToNull()

        val accountNumber = binding?.detailsInput?.text.toString().trimToNull()
        val sortCode = binding?.memoInput?.text.toString().trimToNull()
        val swiftCode = binding?.routingInput?.text.toString().trimToNull()
        val iban = binding?.cardInput?.text.toString().trimToNull()
        val businessName = binding?.amountInput?.text.toString().trimToNull()
        val firstName = binding?.expiryInput?.text.toString().trimToNull()
        val lastName = binding?.holderInput?.text.toString().trimToNull()
        // The network is sent in upper case, taken from the label that `updateNetworkUi` set.
        val network = binding?.footerText?.text.toString().uppercase().trimToNull()
        val phoneNumber = binding?.accountInput?.text.toString().trimToNull()

        val alwaysSavePayoutInfo = binding?.saveCheckBox?.isChecked

        // A case-sensitive check for the substring "mobile_money", so any destination name
        // containing it counts.
        val itemBeneficiary = if (destinationType?.name?.contains("mobile_money", false) == true) {
            // The country is the first two letters of the currency code, so "KES" gives "KE" and
            // "UGX" gives "UG".
            Beneficiary(
                type = beneficiaryType,
                accountNumber = phoneNumber,
                country = destinationBalance?.currency?.take(2),
                paymentMethod = destination,
                firstName = firstName,
                lastName = lastName,
                currency = destinationBalance?.currency,
                network = network
            )
        } else {
            Beneficiary(
                type = beneficiaryType,
                accountNumber = accountNumber,
                code = bankCode,
                country = countryCode,
                accountName = businessName,
                sortCode = sortCode,
                bic = swiftCode,
                iban = iban,
                paymentMethod = destination,
                firstName = firstName,
                lastName = lastName,
                currency = destinationBalance?.currency,
                bankName = bankName
            )
        }

        val data = CurrentTransactionData(
            transactionType = "withdraw",
            withdrawChannel = depositMethod?.name,
            fromSymbol = sourceBalance?.iban,
            fromAbbr = sourceBalance?.currency,
            toSymbol = destinationBalance?.iban,
            toAbbr = destinationBalance?.currency,
            fromAmount = amount,
            toAmount = toAmount,
            rate = dashboardExchangeRate,
            fees = totalFee,
            paymentMethodName = paymentMethod,
            beneficiary = itemBeneficiary,
            description = remarks,
            quoteId = reference,
            saveBeneficiary = alwaysSavePayoutInfo
        )
        // The data goes through the generated navigation direction as its argument.
        findNavController().navigateTo(
            WithdrawFragmentDirections.actionWithdrawFragmentToTransactionSummaryFragment(data)
        )
    }

    /**
     * Disables the action button, and only a fee response re-enables it in `updateFees`. Without a
     * `depositMethod`, no request is sent and the button stays disabled. A zero amount is still
     * sent, but `updateFees` then leaves the fee and destination amount alone.
     */
    fun sendTransactionRequest() {
        binding?.actionButton?.isEnabled = false
        val amount = amount
        val withdrawalChannel = depositMethod?.name
        if (amount != null && withdrawalChannel != null) {
            // The view model hands its arguments on in the order of the fee request: source and
            // destination amount, source and destination currency, type, then the deposit, swap and
            // withdrawal channels.
            transactionViewModel.getFees(
                amount.toFloat(),
                null,
                sourceBalance?.currency,
                destinationBalance?.currency,
                "withdraw",
                null,
                null,
                withdrawalChannel,
            )
        }
    }

    /**
     * Starts a lookup on the account view model; the result reaches `updateResolveUI` or
     * `updateResolveErrorUI`. NGN needs exactly 10 digits and a bank code, so "0123456789" is
     * sent, while "01234" only clears the resolved name. GBP needs a non-empty account number, and
     * EUR a non-empty IBAN.
     */
    fun resolveAccount() {
        when (destinationBalance?.currency) {
            "NGN" -> {
                val accountNumber = binding?.detailsInput?.text.toString().trim()
                // Check if the input is a valid account number
                if (TextUtils.isDigitsOnly(accountNumber) && accountNumber.length == 10 &&
                    selectedBank?.bankCode != null
                ) {
                    binding?.progressBar?.isVisible = true
                    accountViewModel.resolveBankAccount(
                        currency = "NGN",
                        bankCode = selectedBank?.bankCode!!,
                        accountNumber = accountNumber
                    )
                    return
                }
                binding?.bankInput?.setText("")
            }

            "GBP" -> {
                val accountNumber = binding?.detailsInput?.text.toString().trim()
                val sortCode = binding?.memoInput?.text.toString().trimToNull()
                val businessName = binding?.amountInput?.text.toString().trimToNull()
                val firstName = binding?.expiryInput?.text.toString().trimToNull()
                val lastName = binding?.holderInput?.text.toString().trimToNull()

                if (accountNumber.isNotEmpty()) {
                    accountViewModel.resolveBankAccount(
                        currency = "GBP",
                        accountNumber = accountNumber,
                        sortCode = sortCode,
                        firstName = firstName,
                        lastName = lastName,
                        accountName = businessName,
                        recipientType = recipientType?.value
                    )
                }
            }

            "EUR" -> {
                val iban = binding?.cardInput?.text.toString().trim()
                if (iban.isNotEmpty()) {
                    accountViewModel.resolveBankAccount(
                        currency = "EUR",
                        iban = iban
                    )
                } else {
                    // An empty IBAN hides the name row that a successful EUR lookup shows.
                    binding?.limitText?.text = ""
                    binding?.routingGroup?.isVisible = false
                }
            }

            else -> {
                binding?.progressBar?.isVisible = false
            }
        }
    }

    /**
     * The recipient type's `title` is a string resource id. The visibility pass follows because
     * the name fields depend on the type.
     */
    fun updateRecipientTypeUi() {
        binding?.expiryText?.text = recipientType?.title?.let { getString(it) }
        updateFieldVisibility()
    }

    /**
     * Calls `onCleared` on five of the view models directly; `selectCountryCodeViewModel` is not
     * among them.
     */
    override fun onDestroy() {
        super.onDestroy()
        transactionViewModel.onCleared()
        accountViewModel.onCleared()
        walletViewModel.onCleared()
        mSupportedCurrenciesViewModel.onCleared()
        convertViewModel.onCleared()
    }

    /**
     * Each pause stores the current source and destination currencies through two new
     * SessionManager instances; a null currency is passed on as null.
     */
    override fun onPause() {
        super.onPause()

        val sessionManager = SessionManager()
        sessionManager.setDefaultCurrency(sourceBalance?.currency)

        val sessionManager2 = SessionManager()
        sessionManager2.setDestinationCurrency(destinationBalance?.currency)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Looks up the pair code, for example "USD-NGN". If either balance is null, the code contains
     * "null" and matches nothing. Without a match, the rate is 1.0.
     */
    fun updateExchangeRate() {
        val exchangeCurrency = currencies.firstOrNull {
            it.code == "${sourceBalance?.currency}-${destinationBalance?.currency}"
        }

        dashboardExchangeRate = exchangeCurrency?.rate
        dashboardExchangeRate = exchangeCurrency?.rate ?: 1.0f

        // The label reads as one unit of the source (formatted with its `iban`), then "=", then
        // the destination `iban` followed by the formatted rate.
        binding?.accountText?.text =
            "${formatMoney(BigDecimal.ONE, sourceBalance?.iban)} = ${destinationBalance?.iban}${dashboardExchangeRate?.let { formatRate(it) }}"
    }

}
