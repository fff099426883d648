/*
 * Lets the user convert money between two of their wallets by picking a source and a destination
 * wallet, typing an amount on either side, requesting a fee quote and passing the quoted swap to a
 * summary screen. editSide records which input was edited last; updateData and refreshQuote
 * request a quote keyed on that side's amount, and updateFees writes the quoted amount into the
 * other input along with the fee, net total and rate labels. Wallets, currencies and fee replies
 * arrive through LiveData observers registered in setup, and picked wallet ids come back through
 * saved state. The swap button checks connectivity, both inputs, the quote limits and the
 * available balance before navigating.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSwapBinding
import co.lanrevan.mobile.android.model.Currency
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.addThousandsFormatter
import co.lanrevan.mobile.android.utils.extension.formatAmount
import co.lanrevan.mobile.android.utils.extension.formatFee
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.formatRate
import co.lanrevan.mobile.android.utils.extension.isNetworkConnected
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.setFormatEnabled
import co.lanrevan.mobile.android.utils.extension.setOnClick
import co.lanrevan.mobile.android.utils.extension.getSavedStateLiveData
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.showView
import co.lanrevan.mobile.android.utils.extension.validateRequiredCard
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.viewmodel.convert.ConvertViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import timber.log.Timber

/**
 * The view names cross the data: toInput holds the source amount and amountInput the destination
 * amount, while rateText shows the source's available balance, title the net total after fees and
 * toName the rate.
 */
class SwapFragment : BaseViewBindingFragment<FragmentSwapBinding>() {

    var sourceBalance: WalletBalance? = null
    var destinationBalance: WalletBalance? = null
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var walletBalances: List<WalletBalance>
    var spareObjects: List<Currency> = ArrayList()
    var spareObjectsAlt: List<Currency> = ArrayList()
    /**
     * updateFees searches this list by a "SOURCE-DESTINATION" code for the rate; while it is
     * empty, that search finds nothing and the rate stays at 1.
     */
    var currencies: List<Currency> = emptyList()
    private var exchangeRate: Float? = 1f
    private var sourceAmount: BigDecimal = BigDecimal.ZERO
    private var destinationAmount: BigDecimal = BigDecimal.ZERO
    private var totalFees: BigDecimal = BigDecimal.ZERO
    /**
     * Holds the last text each formatter callback accepted, so repeated callbacks with unchanged
     * text do not start another quote.
     */
    private var sourceAmountText : String = ""
    private var destinationAmountText : String = ""
    /**
     * Taken from the latest fee reply's id and sent to the summary with the swap.
     */
    private var quoteId : String? = ""
    /**
     * Set from the latest quote; when either limit is null, isAmountWithinLimits skips the range
     * check.
     */
    private var minAmount: BigDecimal? = BigDecimal.ZERO
    private var maxAmount: BigDecimal? = BigDecimal.ZERO
    /**
     * Either "source" or "destination". It decides which amount refreshQuote sends and which input
     * updateFees overwrites with the reply.
     */
    private var editSide = "source"
    private val transactionViewModel: TransactionViewModel by viewModels()
    val walletViewModel: WalletViewModel by viewModels()
    private val convertViewModel: ConvertViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSwapBinding
        get() = SwapFragmentBindingInflater

    override fun setup() {

        segment.trackConversionStarted()

        // The request is made before observers are attached; the list reaches
        // convertCurrenciesObserver through the LiveData.
        convertViewModel.getCurrencyList()
        convertViewModel.currencyList.liveData.observe(viewLifecycleOwner, convertCurrenciesObserver)
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner, walletObserver)
        transactionViewModel.fees.liveData.observe(viewLifecycleOwner, feesObserver)
        binding?.toLayout?.setOnClick(fromClickAction)
        getSavedStateLiveData<String>("walletId")?.observe(viewLifecycleOwner,fromWalletIdObserver)
        binding?.fromLayout?.setOnClick(toClickAction)
        getSavedStateLiveData<String>("walletToId")?.observe(viewLifecycleOwner,toWalletIdObserver)
        binding?.backButton?.setOnClick { findNavController().popBackStack() }

        binding?.toInput?.let { input -> addThousandsFormatter(input) { amount ->
            try {
                // sourceAmountText is stored before parsing, so if toBigDecimal throws on text
                // that is not a valid number, the cached text moves on while sourceAmount keeps
                // its old value.
                if (amount != sourceAmountText) {
                    sourceAmountText = amount
                    sourceAmount = amount.toBigDecimal()
                    editSide = "source"
                    updateData()
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        } }

        binding?.amountInput?.let { input -> addThousandsFormatter(input) { amount ->
            try {
                if (amount != destinationAmountText) {
                    destinationAmountText = amount
                    destinationAmount = amount.toBigDecimal()
                    editSide = "destination"
                    updateData()
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        } }

        // These listeners only validate and log; the amounts themselves are parsed in the
        // formatter callbacks above.
        binding?.toInput?.onChange { sourceAmountValue ->
            if (sourceAmountValue.isNotEmpty()) {
                if (binding?.toInput?.let { it.validateRequiredCard(binding?.toDivider!!, binding?.toBalance!!) } == true) {
                    Timber.i("Valid sourceAmountValue $sourceAmountValue")
                }
            }
        }

        binding?.amountInput?.onChange { destinationAmountValue ->
            if (destinationAmountValue.isNotEmpty()) {
                if (binding?.amountInput?.let { it.validateRequiredCard(binding?.fromDivider!!, binding?.fromBalance!!) } == true) {
                    Timber.i("Valid destinationAmountValue $destinationAmountValue")
                }
            }
        }
        binding?.swapButton?.setOnClick {
            if (isNetworkConnected()) {
                // isAmountWithinLimits runs only if both inputs validate, and it also shows or
                // hides the limit warning in toBalance.
                if (isSwapFieldValid() && isAmountWithinLimits()) {
                    // compareTo with <= 0 allows swapping the whole balance: with 50 available, an
                    // amount of 50 passes and 50.01 is rejected. A missing source wallet counts as
                    // a zero balance.
                    if (sourceAmount.compareTo(sourceBalance?.availableBalance ?: BigDecimal.ZERO) <= 0) {
                        // The screen's to* views hold the source wallet; the summary gets it as
                        // its from* side and the destination wallet as its to* side.
                        val action = SwapFragmentDirections.actionSwapFragmentToTransactionSummaryFragment(
                            CurrentTransactionData(
                                transactionType = "swap",
                                fromSymbol = sourceBalance?.iban,
                                fromAbbr = sourceBalance?.currency,
                                fromAmount = sourceAmount,
                                toSymbol = destinationBalance?.iban,
                                toAbbr = destinationBalance?.currency,
                                toAmount = destinationAmount,
                                rate = exchangeRate,
                                fees = totalFees,
                                quoteId = quoteId,
                            )
                        )
                        findNavController().navigateSafe(action)
                    } else {
                        showFragmentErrorToast(getString(R.string.insufficient_wallet_balance))
                    }
                }
            } else {
                showFragmentErrorToast(getString(R.string.internet_connection_required))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the currencies of both picked wallets; each is null when no wallet is picked.
        sessionManager.setDefaultCurrency(sourceBalance?.currency)
        sessionManager.setDestinationCurrency(destinationBalance?.currency)
    }

    override fun onDestroy() {
        super.onDestroy()
        transactionViewModel.onCleared()
        convertViewModel.onCleared()
        walletViewModel.onCleared()
    }

    /**
     * The when checks top-down, so if toInput fails, amountInput is not validated on that call.
     */
    private fun isSwapFieldValid():Boolean = when {
        binding?.toInput?.let { it.validateRequiredCard(binding?.toDivider!!, binding?.toBalance!!) } != true -> false
        binding?.amountInput?.let { it.validateRequiredCard(binding?.fromDivider!!, binding?.fromBalance!!) } != true -> false
        else -> true
    }
   /**
    * compareTo is used instead of equals because BigDecimal equals depends on scale: "0.00"
    * compares equal to ZERO, so it clears the labels and blanks the other input instead of
    * requesting a quote.
    */
   private fun updateData() {
        try{
            if (editSide == "source") {
                if (sourceAmount.compareTo(BigDecimal.ZERO) != 0) {
                    refreshQuote()
                } else {
                    clearAmountFields()
                    binding?.amountInput?.setText("")
                }
            } else {
                if (destinationAmount.compareTo(BigDecimal.ZERO) != 0) {
                    refreshQuote()
                } else {
                    clearAmountFields()
                    binding?.toInput?.setText("")
                }
            }
        }    catch(ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
            }
    }
    /**
     * If an amount is already entered, it is re-quoted as a source-side edit, because the currency
     * pair has changed.
     */
    fun updateSourceBalanceUI() {
        binding?.run {

            // The balance is formatted with the wallet's iban as its symbol, the same field the
            // summary gets as fromSymbol.
            rateText.text = sourceBalance?.availableBalance?.formatMoney(sourceBalance?.iban)
            toAvatar.loadImageWithPlaceholder(
                sourceBalance?.accountHolder,
                R.color.avatarViewBg
            )
            toHint.text = sourceBalance?.walletType
            toLabel.text = sourceBalance?.currency
            toIcon.loadImageWithPlaceholder(
                sourceBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }

        if (sourceAmount > BigDecimal.ZERO) {
            editSide = "source"
            refreshQuote()
        }
    }

    /**
     * Mirrors updateSourceBalanceUI for the destination wallet and re-quotes any entered
     * destination amount.
     */
    fun updateDestinationBalanceUI() {
        binding?.run {
            fromName.text = destinationBalance?.currency
            fromIcon.loadImageWithPlaceholder(
                destinationBalance?.accountHolder,
                R.color.avatarViewBg
            )
        }
        if (destinationAmount > BigDecimal.ZERO) {
            editSide = "destination"
            refreshQuote()
        }
    }
    fun updateFees(swapFee: FeeResponse) {

        // Each numeric field goes through toString before BigDecimal, so the printed decimal
        // digits are kept; a null fee becomes zero.
        totalFees = swapFee.swapFee?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
        if (editSide == "destination") {
            // On destination-side quotes, the quoted source amount is taken first, so the net
            // total below uses it and not the stale value.
            sourceAmount = swapFee.sourceAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
        }
        // For example, a source of 100 with a fee of 2.5 shows 97.5 in the source currency as the
        // title.
        val total = sourceAmount.subtract(totalFees)
        binding?.balanceLabel?.text = getString(R.string.convert_fees_placeholder, swapFee.swapFee?.let { formatFee(it, sourceBalance?.currency) })
        binding?.title?.text = total.formatMoney(sourceBalance?.currency)
        minAmount = swapFee.minimum?.let { BigDecimal(it.toString()) }
        maxAmount = swapFee.maximum?.let { BigDecimal(it.toString()) }
        // The result is ignored here; the call only refreshes the limit warning against the new
        // limits.
        isAmountWithinLimits()
        // Throws NullPointerException when the reply has no id.
        quoteId = swapFee.id!!
        // The rate comes from the cached currency list, not from the quote: USD to EUR looks up
        // "USD-EUR", and no match gives 1.
        val sourceToDestination = "${sourceBalance?.currency}-${destinationBalance?.currency}"
        val currency = currencies.firstOrNull { it.code == sourceToDestination }
        exchangeRate = currency?.rate ?: 1f
        binding?.toName?.text = getString(R.string.rate_v3_value,exchangeRate?.formatRate())
        // Only the counterpart input is overwritten, so the text the user is typing is left alone.
        // Formatting is switched off around setText and back on afterward, and the cached *Text
        // value is not updated.
        if (editSide == "source") {
            binding?.amountInput?.let { setFormatEnabled(it, false) }
            destinationAmount = swapFee.destinationAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            binding?.amountInput?.setText(destinationAmount.formatAmount())
            binding?.amountInput?.let { setFormatEnabled(it, true) }
        } else {
            binding?.toInput?.let { setFormatEnabled(it, false) }
            sourceAmount = swapFee.sourceAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            binding?.toInput?.setText(sourceAmount.formatAmount())
            binding?.toInput?.let { setFormatEnabled(it, true) }
        }
    }


    /**
     * The limits are inclusive and apply to the source amount: with min 10 and max 1000, an amount
     * of 5 shows the warning and returns false, while 10 or 1000 hides it and returns true.
     */
    private fun isAmountWithinLimits(): Boolean {
        val min = minAmount
        val max = maxAmount
        if (min != null && max != null && !(sourceAmount >= min && sourceAmount <= max)) {
            binding?.toBalance?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_icon, 0, 0, 0)
            binding?.toBalance?.setTextColor(ContextCompat.getColor(requireContext(), R.color.warning))
            binding?.toBalance?.text = getString(R.string.enter_between_placeholder, sourceBalance?.iban, min.formatAmount(), sourceBalance?.iban,max.formatAmount())
            binding?.toBalance?.showView()
            return false
        }
        binding?.toBalance?.hideView()
        return true
    }

    /**
     * Blanks the fee, net-total and rate labels that updateFees fills.
     */
    private fun clearAmountFields() = binding?.run {
        balanceLabel.text = ""
        title.text = ""
        toName.text = ""
    }

    /**
     * Source-side edits send the amount, and destination-side edits send destinationAmount so the
     * reply supplies the source amount. Both go as Float with the same currency pair.
     */
    private fun refreshQuote() {
        if (editSide == "source") {
            if (sourceAmount != null) {
                transactionViewModel.getFees(
                    amount = sourceAmount.toFloat(),
                    currency = sourceBalance?.currency,
                    destinationCurrency = destinationBalance?.currency,
                    transactionType = "swap"
                )

            } else {
                binding?.amountInput?.setText("")
            }
        } else if (destinationAmount != null) {
            transactionViewModel.getFees(
                destinationAmount = destinationAmount.toFloat(),
                currency = sourceBalance?.currency,
                destinationCurrency = destinationBalance?.currency,
                transactionType = "swap"
            )
        } else {
            binding?.toInput?.setText("")
        }
    }

    /**
     * toLayout opens the picker for the source wallet, fromLayout the same picker for the
     * destination.
     */
    private val fromClickAction = SourceBalanceClickListener(this)

    private val toClickAction = DestinationBalanceClickListener(this)

    /**
     * The picked wallet id comes back through saved state under "walletId" or "walletToId".
     */
    private val fromWalletIdObserver = SwapFragmentObserver(SourceBalanceSelectedListener(this))

    private val toWalletIdObserver = SwapFragmentObserver(DestinationBalanceSelectedListener(this))

    /**
     * Attached in setup to the currency list LiveData.
     */
    private val convertCurrenciesObserver = SwapFragmentObserver(SwapFragmentCurrenciesObserver(this))

    /**
     * Attached in setup to the wallet-state LiveData.
     */
    private val walletObserver = SwapFragmentObserver(SwapFragmentWalletBalancesObserver(this))

    /**
     * Attached in setup to transactionViewModel.fees, which carries the replies to getFees calls
     * made by refreshQuote.
     */
    private val feesObserver = SwapFragmentObserver(SwapFragmentFeesObserver(this))
}
