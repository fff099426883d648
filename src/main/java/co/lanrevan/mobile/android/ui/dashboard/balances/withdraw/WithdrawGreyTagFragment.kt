package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawGreytagBinding
import co.lanrevan.mobile.android.model.Currency
import co.lanrevan.mobile.android.model.DepositMethod
import co.lanrevan.mobile.android.model.MiniBalance
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.extension.argumentLiveData
import co.lanrevan.mobile.android.utils.extension.formatAmount
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.formatRate
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import com.russhwolf.settings.get
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.GreyDetailsResponse
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.convert.ConvertViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCurrenciesViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import timber.log.Timber
import java.math.BigDecimal

/**
 * Class handling withdrawal to GreyTag
 */
class WithdrawGreyTagFragment :
    BaseViewBindingFragment<FragmentWithdrawGreytagBinding>() {
    /**
     * Navigation arguments of the screen
     */
    val args: WithdrawSavedFragmentArgs by navArgs()

    val mWalletViewModel: WalletViewModel by viewModels()

    val transactionViewModel: TransactionViewModel by viewModels()

    val mSupportedCurrenciesViewModel:
        SupportedCurrenciesViewModel by viewModels()

    val convertViewModel: ConvertViewModel by viewModels()

    val mAccountViewModel: AccountViewModel by viewModels()

    /**
     * Overriding binding inflator ViewBinding
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawGreytagBinding
        get() = WithdrawGreyTagFragmentBindingInflater

    /**
     * Wallets of the GreyTag the money is sent to
     */
    var recipientWalletList: MutableList<MiniBalance>? =
        mutableListOf()

    /**
     * default values
     */
    var selectedWalletBalance: WalletBalance? = null
    var selectedMiniBalance: MiniBalance? = null
    var selectedDepositMethod: DepositMethod? = null
    var maxAmount: Float? = null
    var walletBalances: List<WalletBalance>? = mutableListOf()
    var depositMethods: List<DepositMethod> = listOf()
    var currencies: List<Currency> = listOf()

    // input amount (from field)
    var amount: BigDecimal = BigDecimal.ZERO

    // output amount (to field)
    var toAmount: BigDecimal? = BigDecimal.ZERO
    var totalFees: BigDecimal? = BigDecimal.ZERO
    var exchangeRate: Float? = 1.0f
    var amountText: String = ""
    var quoteId: String? = ""

    /**
     * Quotes are requested for the parsed amount. Without a destination wallet, the source currency is used as the destination.
     */
    fun requestQuote() {
        amount.let {
            transactionViewModel.getFees(
                it.toFloat(),
                null,
                selectedWalletBalance?.currency,
                selectedMiniBalance?.title ?: selectedWalletBalance?.currency,
                "withdraw",
            )
        }
    }

    /**
     * Looks up the rate for the "source-destination" pair, e.g. "USD-GBP". If either side is null
     * the key contains "null" and matches nothing.
     */
    fun updateRateDisplay() {
        val key =
            "${selectedWalletBalance?.currency}-${selectedMiniBalance?.title}"

        val currency =
            currencies.firstOrNull { it.code == key }

        // Rate of the selected currency pair, null if the pair is not listed
        exchangeRate = currency?.rate

        // NOTE: The exchange rate should be 1.0f ( 1 to 1) if the source
        //     currency and destination currency are the same
        if (exchangeRate == null) {
            // An unlisted pair with the same currency on both sides is shown at a rate of 1
            // instead of as unsupported.
            if (selectedWalletBalance?.currency ==
                selectedMiniBalance?.title
            ) {
                exchangeRate = 1.0f
                binding?.nameText?.text =
                    "${BigDecimal.ONE.formatMoney(selectedWalletBalance?.iban)} = " +
                        "${selectedMiniBalance?.currency}${exchangeRate?.formatRate()}"
                return
            }
        }

        // Only reached when the pair is unlisted and the currencies differ.
        if (exchangeRate == null) {
            binding?.nameText?.text =
                getString(R.string.currency_pair_not_supported)
            return
        } else {
            binding?.nameText?.text =
                "${BigDecimal.ONE.formatMoney(selectedWalletBalance?.iban)} = " +
                    "${selectedMiniBalance?.currency}${exchangeRate?.formatRate()}"
        }
    }

    /**
     * Shows the fees of the withdrawal and the amount the recipient gets
     */
    fun updateFees(response: FeeResponse) {
        // A missing fee part counts as zero, so a fee of 1.50 and no additional fee gives a total
        // of 1.50. A fee of 1.50 plus 0.25 gives 1.75.
        val fee = response.withdrawalFee?.toBigDecimal() ?: BigDecimal.ZERO
        val additionalFee = response.swapFee?.toBigDecimal() ?: BigDecimal.ZERO
        val fees = fee + additionalFee
        totalFees = fees
        binding?.footerLabel?.text = getString(
            R.string.fees_placeholder,
            fees.formatMoney(selectedWalletBalance?.currency),
        )
        // The fee response must carry its quote id; a null value throws here.
        quoteId = response.id!!
        // The rate is redrawn on every quote, so a currency list that arrived after the last
        // selection change is picked up here.
        updateRateDisplay()

        // The recipient amount comes from the quote, not from amount × exchangeRate. A missing
        // convertedAmount shows as zero.
        if (amount != null) {
            val toAmount = response.destinationAmount?.toBigDecimal() ?: BigDecimal.ZERO
            this.toAmount = toAmount
            binding?.referenceInput?.setText(toAmount.formatAmount())
        }
        // The maximum is taken from the latest quote and replaced on every response.
        maxAmount = response.maximum
    }

    /**
     * Sets the interface UI for the selected source wallet
     */
    fun updateFromBalanceUI() {
        binding?.subtitleText?.text = selectedWalletBalance?.toString()
        binding?.statusText?.text = selectedWalletBalance?.let { balance ->
            balance.availableBalance?.formatMoney(balance.iban)
        }
        // Images are loaded only while the fragment is attached to an activity.
        activity?.let {
            binding?.avatar?.loadImageWithPlaceholder(
                selectedWalletBalance?.accountHolder,
                R.color.avatarViewBg,
            )
        }
        binding?.footerText?.text = selectedWalletBalance?.iban

        // A source change re-quotes fees and redraws the rate, because both depend on the source
        // currency.
        requestQuote()
        updateRateDisplay()
    }

    /**
     * Shows the GreyTag owner and selects the destination wallet
     */
    fun updateGreyTagDetails(response: GreyDetailsResponse) {
        binding?.amountInput?.setText("${response.firstName} ${response.lastName}")
        // If the response has no wallets, the list becomes null. The destination selection below
        // then becomes null too.
        recipientWalletList = response.wallets?.map { wallet ->
            MiniBalance(wallet.name, wallet.currency, wallet.currencyFlag, wallet.currencySymbol)
        }?.toMutableList()

        /**
         * Preselect the wallet saved on the last visit, otherwise the first one
         */
        val savedTitle = SessionManager().run { settings[destinationCurrencyKey, "USD"] }
        // Uses the title saved in onPause if that wallet still exists, otherwise the first wallet,
        // or null when there are none.
        selectedMiniBalance =
            recipientWalletList?.firstOrNull { miniBalance ->
                miniBalance.title == savedTitle
            } ?: recipientWalletList?.firstOrNull()
        updateSelectedMiniBalanceUI()
    }

    /**
     * Sets the interface UI for the selected destination wallet against
     * the users selected GreyTag
     */
    fun updateSelectedMiniBalanceUI() {
        binding?.feeText?.text = selectedMiniBalance?.code
        binding?.detailText?.text = selectedMiniBalance?.currency
        activity?.let {
            binding?.logo?.loadImageWithPlaceholder(
                selectedMiniBalance?.amount,
                R.color.avatarViewBg,
            )
        }

        // A destination change re-quotes, redraws the rate and re-filters the withdrawal methods,
        // since all three depend on the destination title.
        requestQuote()
        updateRateDisplay()
        filterDepositMethods()
    }

    /**
     * @brief Filter deposit method based on the selected destination currency.
     */
    fun filterDepositMethods() {
        val currencyTitle = selectedMiniBalance?.title
        val methods = this.depositMethods.filter { method ->
            method.currencies.contains(currencyTitle)
        }

        Timber.d("Withdraw Method filtered list $methods")
        // If no method matches, the earlier selectedDepositMethod is left as it was.
        if (methods.isNotEmpty()) {
            // Take the first method supporting the currency
            selectedDepositMethod = methods.first()
        } else {
            // Disable the continue button
            binding?.actionButton?.isActivated = false
        }
    }

    /**
     * Setup all observers and get all necessary data from ViewModels
     */
    override fun setup() {
        /**
         * Fetch currency list, used for the exchange rate of the selected pair
         */
        convertViewModel.getCurrencyList()

        // setup observer to get a currency list
        convertViewModel.currencyList.liveData.observe(
            viewLifecycleOwner,
            // Storing the list does not redraw the footer. The next updateRateDisplay call uses
            // it.
            WithdrawGreyTagObserver { WithdrawGreyTagCurrenciesObserver(this)(it as AppState<*>) },
        )

        /**
         * Fetch all wallet balances, for the source balance setup
         */
        mWalletViewModel.fetchAllWalletState.liveData.observe(
            viewLifecycleOwner,
            WithdrawGreyTagObserver { WithdrawGreyTagWalletBalancesObserver(this)(it as AppState<*>) },
        )

        /**
         * Fetch all the locations the user is allow to make the withdrawal
         */
        transactionViewModel.withdrawalMethods.liveData.observe(
            viewLifecycleOwner,
            WithdrawGreyTagObserver { WithdrawGreyTagMethodsObserver(this)(it as AppState<*>) },
        )

        /**
         * Get the fees for a withdraw
         */
        transactionViewModel.fees.liveData.observe(
            viewLifecycleOwner,
            WithdrawGreyTagObserver { WithdrawGreyTagFeesObserver(this)(it as AppState<*>) },
        )

        /**
         * Get the the greytag details
         */
        transactionViewModel.greyTagDetails.liveData.observe(
            viewLifecycleOwner,
            WithdrawGreyTagObserver { WithdrawGreyTagDetailsObserver(this)(it as AppState<*>) },
        )

        /**
         * Pick the source wallet from a bottom sheet
         */
        binding?.bottomDivider?.setOnClickListener(
            WithdrawGreyTagClickListener(
                fragment = this,
                action = WithdrawGreyTagClickListener.SELECT_WALLET,
            ),
        )
        // The returned id is matched against the wallet id. If nothing matches, no source stays
        // selected, but the UI is still refreshed and re-quoted.
        argumentLiveData<String>("walletId")?.observe(
            viewLifecycleOwner,
            WithdrawGreyTagObserver { WithdrawGreyTagWalletSelected(this)(it as String) },
        )

        /**
         * Pick the destination wallet from a bottom sheet
         */
        binding?.separator?.setOnClickListener(
            WithdrawGreyTagClickListener(
                fragment = this,
                action = WithdrawGreyTagClickListener.SELECT_RECIPIENT_WALLET,
            ),
        )
        // The returned id is matched against the wallet title. If nothing matches, no destination
        // stays selected.
        argumentLiveData<String>("walletToId")?.observe(
            viewLifecycleOwner,
            WithdrawGreyTagObserver { WithdrawGreyTagRecipientWalletSelected(this)(it as String) },
        )

        /**
         * Set the default footer text to disabled
         */
        binding?.footerLabel?.hide()
        binding?.footerLabel?.setOnClickListener(
            WithdrawGreyTagClickListener(
                fragment = this,
                action = 5,
            ),
        )

        /**
         * Input field listener for the username, the amount and the amount received
         */
        binding?.textInput?.onChange(WithdrawGreyTagSearchListener(this))
        binding?.noteInput?.addTextChangedListener(WithdrawGreyTagTextWatcher(this))
        binding?.noteInput?.onChange(WithdrawGreyTagAmountValidator(this))
        binding?.referenceInput?.onChange(WithdrawGreyTagReceiveAmountValidator(this))

        /**
         * Exit the withdrawal screen when the close button is clicked
         */
        binding?.closeButton?.setOnClickListener(
            WithdrawGreyTagClickListener(
                fragment = this,
                action = WithdrawGreyTagClickListener.NAVIGATE_UP,
            ),
        )

        binding?.footer?.setOnClickListener(
            WithdrawGreyTagClickListener(
                fragment = this,
                action = WithdrawGreyTagClickListener.SET_MAX_AMOUNT,
            ),
        )
        // Any edit clears an error shown on the note field.
        binding?.noteInput?.doOnTextChanged { _, _, _, _ ->
            binding?.noteInput?.error = null
        }

        /**
         * Input field for the additional 'notes'
         */
        binding?.noteInput?.onChange {
            /**
             * Set has focus on the input display
             */
            binding?.noteInput?.requestFocus()
        }

        binding?.referenceInput?.onChange {
            /**
             * Set has focus on the input display, unless the amount is being typed
             */
            if (binding?.noteInput?.hasFocus() != true) {
                binding?.referenceInput?.requestFocus()
            }
        }

        /**
         * Submit the to screen and process the withdrawal
         */
        binding?.actionButton?.setOnClickListener(
            WithdrawGreyTagClickListener(
                fragment = this,
                action = WithdrawGreyTagClickListener.SUBMIT,
            ),
        )

        segment.trackSendStarted()
    }

    /**
     * destroy view model instances
     */
    override fun onDestroy() {
        super.onDestroy()
        transactionViewModel.onCleared()
        mAccountViewModel.onCleared()
        mWalletViewModel.onCleared()
        mSupportedCurrenciesViewModel.onCleared()
        convertViewModel.onCleared()
    }

    /**
     * Lifecycle on pause method
     */
    override fun onPause() {
        super.onPause()
        // These values are read back on the next visit to preselect the source and destination
        // wallets.
        SessionManager().setDefaultCurrency(selectedWalletBalance?.currency)
        SessionManager().setDestinationCurrency(selectedMiniBalance?.title)
    }

    override fun onResume() {
        super.onResume()
    }
}
