/*
 * Drives a screen for topping up a card from a chosen wallet balance and shows the fees and
 * converted USD amount before submitting. Setup starts the currency list fetch and observes four
 * view-model streams, handing each emission to a small helper object built with this fragment.
 * Typing an amount re-reads the input, and a non-zero amount sends a fee request. The fee response
 * then fills the fee label, the exchange-rate hint and the converted amount. Picking a wallet
 * through the "walletId" live data sets selectedBalance and refreshes the balance views, and
 * requests fees again when an amount is already entered.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.clicks.TopupCardClickListener
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTopupCardBinding
import co.lanrevan.mobile.android.model.Currency
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.extension.formatAmount
import co.lanrevan.mobile.android.utils.extension.formatBalance
import co.lanrevan.mobile.android.utils.extension.formatFee
import co.lanrevan.mobile.android.utils.extension.formatRate
import co.lanrevan.mobile.android.utils.extension.getLiveData
import co.lanrevan.mobile.android.utils.extension.isValidAmount
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.viewmodel.convert.ConvertViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import java.math.BigDecimal

class TopupCardFragment : BaseViewBindingFragment<FragmentTopupCardBinding>() {
    // Current selected wallet balance
    var selectedBalance: WalletBalance? = null

    // wallet balances list
    var walletBalances: List<WalletBalance>? = null

    // Supported currencies - for exchange rates
    var currencies: List<Currency> = emptyList()
    /**
     * Always built from a Float's string form, so "12.5" typed becomes 12.5f and then
     * BigDecimal("12.5"), without the long binary expansion that BigDecimal(Float) would give.
     */
    var amount: BigDecimal = BigDecimal.ZERO
    var formattedAmount: String = ""
    private var feeRate: Float? = null
    private var feeFlat: Float? = null
    var feeCurrencyCode = ""
    /**
     * Starts at 1 and falls back to 1 whenever the currency list has no pair for the selected
     * balance.
     */
    private var exchangeRate: Float? = 1.0f
    var extraOptions = mutableListOf<co.lanrevan.mobile.shared.domain.model.Currency>()
    var extraItems = mutableListOf<co.lanrevan.mobile.shared.domain.model.Currency>()

    private val transactionViewModel by viewModels<TransactionViewModel>()
    val virtualCardViewModel by viewModels<VirtualCardViewModel>()
    val mWalletViewModel by viewModels<WalletViewModel>()
    private val convertViewModel by viewModels<ConvertViewModel>()

    val args by navArgs<TopupCardFragmentArgs>()

    /**
     * Read from the navigation arguments on first access, so it needs the fragment's arguments to
     * be in place by then.
     */
    val cardId by lazy {
        args.cardId
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTopupCardBinding
        get() = FragmentTopupCardBinding::inflate

    /**
     * Reads the current fee limits and the name view's text each time it is accessed. If binding
     * is null, the text argument becomes the string "null".
     */
    val isAmountValid: Boolean
        get() = isValidAmount(amount, feeRate, feeFlat, binding?.name?.text.toString(), binding?.title)

    override fun onResume() {
        super.onResume()
    }

    override fun setup() {
        convertViewModel.getCurrencyList()
        // A new helper object is built for every emission, so it keeps no state between updates.
        convertViewModel.currencyList.liveData.observe(viewLifecycleOwner) {
            TopupCardCurrenciesObserver(this).invoke(it)
        }
        mWalletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) {
            TopupCardWalletObserver(this).invoke(it)
        }
        transactionViewModel.fees.liveData.observe(viewLifecycleOwner) {
            TopupCardFeesObserver(this).invoke(it)
        }
        virtualCardViewModel.depositState.liveData.observe(viewLifecycleOwner) {
            TopupCardDepositObserver(this).invoke(it)
        }

        binding?.topDivider?.setSafeClickListener {
            ShowBalanceSheet(this).invoke()
        }
        binding?.cardInput?.doOnTextChanged { text, _, _, _ ->
            val value = text.toString().toFloatOrNull() ?: 0f
            amount = BigDecimal(value.toString())
            updateFees()

            isAmountValid
        }
        // Fee updates also run through onChange, alongside the text watcher above.
        binding?.cardInput?.onChange(this::updateFees)

        binding?.bottomDivider?.setSafeClickListener {
        }

        getLiveData<String>("walletId")
            ?.observe(viewLifecycleOwner) { newWalletId ->
                if (walletBalances == null) {
                    // Fills the list from the last successful wallet fetch if the wallet observer
                    // has not set it yet.
                    walletBalances = (mWalletViewModel.fetchAllWalletState.value as? AppState.Success)?.response?.data?.toWalletBalances()
                }
                val selectedBalance = walletBalances?.firstOrNull { it.walletId == newWalletId }
                // An id that matches no balance leaves the current selection and views unchanged.
                if (selectedBalance != null) {
                    this.selectedBalance = selectedBalance
                    updateFromBalanceUI()
                }
            }
        // Both views share one listener type and are told apart only by the second argument.
        binding?.cardImage?.setOnClickListener(TopupCardClickListener(this, 0))
        binding?.submitButton?.setOnClickListener(TopupCardClickListener(this, 1))
    }

    // Requests the deposit fees for the current amount, debited from the selected balance
    fun submitCardDeposit() {
        if (amount != null) {
            // The source currency is null until a balance is selected. The destination is always
            // USD.
            // source amount, currency, destination currency, type, withdrawal channel
            transactionViewModel.getFees(
                amount.toFloat(), null,
                selectedBalance?.currency,
                "USD",
                "withdraw", null, null,
                "card_deposit"
            )
        }
    }

    /**
     * Called with no argument, the default empty string lets the method run. Any non-empty
     * argument returns at once without reading the input.
     */
    private fun updateFees(amount: String = "") {
        if (amount.isNotEmpty()) {
            return
        }

        this.amount = BigDecimal(binding?.cardInput?.text.toString().toFloatOrNull()?.toString() ?: "0")

        // A zero amount sends no fee request, so the fee, hint and converted-amount views keep
        // their last values.
        if (this.amount == null || this.amount.compareTo(BigDecimal.ZERO) == 0) {
            return
        }

        submitCardDeposit()
        isAmountValid
    }

    fun updateFees(it: FeeResponse) {
        // Throws if the response has no id.
        feeCurrencyCode = it.id!!
        feeRate = it.minimum
        feeFlat = it.maximum

        isAmountValid

        val fee = binding?.feeLabel
        val swapFee = it.swapFee

        // The fee is formatted in the selected balance's currency and stays null when the response
        // has no swap fee.
        fee?.text = getString(R.string.fees_placeholder, swapFee?.let {
            formatFee(swapFee, selectedBalance?.currency)
        })
        val destinationFee = swapFee?.let { BigDecimal(swapFee.toString()) } ?: BigDecimal.ZERO

        exchangeRate = currencies.firstOrNull {
            // The lookup key is the balance currency plus "-USD", for example "EUR-USD". With no
            // balance selected it becomes "null-USD" and finds nothing.
            it.code == "${selectedBalance?.currency}-USD"
        }?.rate ?: 1f

        // Shows one unit of the balance next to its dollar equivalent, for example a rate of 1.1
        // gives "1 … = $1.1" in the formatters' style.
        binding?.hint?.text = "${formatBalance(BigDecimal.ONE, selectedBalance?.iban)} = $${exchangeRate?.let { formatRate(it) }}"

        if (amount != null) {
            // A missing destination amount shows as zero. A Float amount is converted through its
            // string form for the same reason as amount above.
            val toAmount = it.destinationAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            binding?.amountInput?.text = toAmount.formatAmount()
        }
    }

    fun updateFromBalanceUI() {
        binding?.balance?.text = selectedBalance?.walletType
        binding?.footer?.text = selectedBalance?.availableBalance?.let {
            formatBalance(it, selectedBalance?.iban)
        }
        binding?.name?.text = selectedBalance?.iban
        binding?.subtitle?.text = getString(R.string.amount_to_be_debited_card, selectedBalance?.currency)
        activity?.let {
            binding?.avatar?.loadImageWithPlaceholder(
                selectedBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }

        // A fee request is sent again only when a positive amount is already entered, so switching
        // balances updates the fee and rate for that currency.
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            submitCardDeposit()
        }
    }
}
