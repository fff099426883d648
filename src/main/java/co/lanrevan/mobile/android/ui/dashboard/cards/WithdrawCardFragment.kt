/*
 * Runs a withdrawal screen for one virtual card, picked by the id passed in the navigation
 * arguments. It loads the card list, finds the matching card, and shows its balance and issuer
 * icon. Each nonzero amount the user types requests a fee quote, and a successful quote enables
 * the continue button. The withdrawal state then drives the loader, a toast and navigating back.
 * The observers and the text watcher share amount, the fee fields and virtualCard. Because the
 * quote needs the card's currency, loading the card re-requests a quote for any amount typed
 * earlier.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.ToastHelper
import app.ui.clicks.WithdrawCardClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawCardBinding
import co.lanrevan.mobile.android.model.VirtualCardData
import co.lanrevan.mobile.android.model.toVirtualCardData
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.clickWithDebounce
import co.lanrevan.mobile.android.utils.extension.formatMoneyInput
import co.lanrevan.mobile.android.utils.extension.getCardIconRes
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.toBigDecimalAmount
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.android.utils.extension.validateWithFees
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.VirtualCardListResponse
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class WithdrawCardFragment : BaseViewBindingFragment<FragmentWithdrawCardBinding>() {
    private val transactionViewModel: TransactionViewModel by viewModels()
    val virtualCardViewModel: VirtualCardViewModel by viewModels()
    val args by navArgs<WithdrawCardFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read only when the card list result is first matched
     * against it.
     */
    val cardId: String by lazy {
        args.cardId
    }

    /**
     * Starts at zero, so no fee quote is requested until a nonzero amount is typed.
     */
    var amount = BigDecimal.ZERO
    /**
     * Holds the last formatted text so the watcher can tell its own setText apart from user input.
     */
    private var amountInput = ""
    var feeCurrency = ""
    /**
     * Set from the quote's minimum field, while feePercent below comes from its maximum field;
     * both stay null until a quote succeeds.
     */
    private var fixedFee: Float? = null
    private var feePercent: Float? = null
    var virtualCard: VirtualCardData? = null

    override fun setup() {
        virtualCardViewModel.fetchListOfVirtualCards()

        // Observe the result
        virtualCardViewModel.virtualCardsState.liveData.observe(viewLifecycleOwner) { result ->
            if (result is AppState.Success) {
                // A null or empty list falls through to the default flipper child rather than the
                // card view.
                val cards = result.response.data as List<VirtualCardListResponse>?
                if (!cards.isNullOrEmpty()) {
                    // If no card has this id, virtualCard becomes null and the balance text is
                    // cleared, yet the success child is still shown.
                    val cardData =
                        cards.firstOrNull {
                            it.id == cardId
                        }
                    val mappedData = cardData?.toVirtualCardData()
                    virtualCard = mappedData
                    updateVirtualCard()
                    binding?.flipper?.displayedChild = SUCCESS_CHILD_INDEX
                } else {
                    binding?.flipper?.displayedChild = DEFAULT_CHILD_INDEX
                }
            }

            val activity = requireActivity()
            if (result is AppState.Error) {
                Timber.e("Error is ${result.response.code}")
                // A 401 only shows the token-expired toast and leaves the flipper on whatever
                // child it already shows.
                if (result.response.code == 401) {
                    ToastHelper.showToast(
                        activity as MainActivity,
                        activity.application,
                        "Token Expired!",
                        true,
                    )
                } else {
                    binding?.flipper?.displayedChild = ERROR_CHILD_INDEX
                    Timber.e(result.response.message.toString())
                }
            }
        }

        // Success stores the fee parameters and enables continue, and a non-401 error disables it,
        // so continuing always follows the latest quote result.
        transactionViewModel.fees.liveData.observe(viewLifecycleOwner) { result ->
            if (result is AppState.Success) {
                updateFees(result.response.data)
                binding?.continueBtn?.isEnabled = true
            }

            val activity = requireActivity()
            if (result is AppState.Error) {
                Timber.e("Error is ${result.response.code}")
                when (result.response.code) {
                    401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!",
                            true,
                        )
                    }

                    else -> {
                        binding?.continueBtn?.isEnabled = false
                        showFragmentErrorToast(result.response.message)
                        Timber.e(result.response.exception?.message.toString())
                    }
                }
            }
        }

        // The state is handled only when consume() returns it; a null result is ignored.
        virtualCardViewModel.withdrawState.liveData.observe(viewLifecycleOwner) { result ->
            result.consume()?.let {
                if (it is AppState.Success) {
                    val withdrawResponse = it.response.data
                    // The loader is hidden before the toast and the back navigation so it is not
                    // left visible.
                    binding?.loadingLayout?.container?.visibility = View.GONE
                    val successMessage =
                        withdrawResponse.message ?: getString(R.string.card_withdrawal_successful)
                    showSuccessToast(successMessage)
                    findNavController().navigateUp()
                    Timber.e(withdrawResponse.message)
                }

                if (it is AppState.Loading) {
                    binding?.loadingLayout?.container?.visibility = View.VISIBLE
                }

                val activity = requireActivity()
                if (it is AppState.Error) {
                    Timber.e("Error is ${it.response.code}")
                    when (it.response.code) {
                        401 -> {
                            ToastHelper.showToast(
                                activity as MainActivity,
                                activity.application,
                                "Token Expired!",
                                true,
                            )
                        }

                        else -> {
                            binding?.loadingLayout?.container?.visibility = View.GONE
                            showFragmentErrorToast(it.response.message)
                            Timber.e(it.response.exception?.message.toString())
                        }
                    }
                }
            }
        }

        binding?.backView?.clickWithDebounce {
            findNavController().navigateUp()
        }

        binding?.amountValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                Timber.e("onTextChanged $s")
                // The setText below fires onTextChanged again with text equal to amountInput, so
                // this check ends that second pass; empty text is skipped and leaves amount at its
                // previous value.
                if (s.toString() != amountInput && !s.isNullOrEmpty()) {
                    amountInput = s.formatMoneyInput()
                    binding?.amountValue?.setText(amountInput)
                    // Formatting can change the length, so the cursor is moved to the end of the
                    // new text.
                    binding?.amountValue?.setSelection(amountInput.length)
                    this@WithdrawCardFragment.amount =
                        binding?.amountValue?.text.toString().toBigDecimalAmount()
                    // compareTo is used because BigDecimal.equals also compares scale, so 0.00
                    // would not equal ZERO.
                    if (this@WithdrawCardFragment.amount.compareTo(BigDecimal.ZERO) != 0) submitCardWithdrawal()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // This second listener only toggles the required-field error views; its result is just
        // logged and never blocks the fee request.
        binding?.amountValue?.onChange { s ->
            if (s.isNotEmpty()) {
                val amount = s
                val validAmount =
                    binding
                        ?.amountValue
                        ?.validateRequiredField(
                            custom = binding?.amountView!!,
                            requiredError = binding?.amountError!!,
                        ) ?: false
                if (validAmount) {
                    Timber.e("Valid amountValue A$amount")
                }
            }
        }

        // Does the same as backView, but without the debounce.
        binding?.backBtn?.setOnClickListener {
            findNavController().navigateUp()
        }

        // Checks the amount against the card balance, then withdraws with the last fee quote.
        binding?.continueBtn?.setOnClickListener(WithdrawCardClickListener(this, 1))
    }

    /**
     * Called only for a successful quote. isAmountValid runs here for its side effect of showing
     * or clearing the amount error against the new fees; its result is dropped.
     */
    private fun updateFees(response: FeeResponse) {
        feeCurrency = response.id!!
        fixedFee = response.minimum
        feePercent = response.maximum
        isAmountValid()
    }

    private fun updateVirtualCard() {
        // The balance is cut, not rounded, to two decimals.
        binding?.cardBalanceValue?.text =
            virtualCard
                ?.balance
                ?.let { balance ->
                    val format = DecimalFormat("#,###0.00")
                    // The pattern's last group "###0" implies four-digit grouping, so the size is
                    // set back to three. For example, a balance of 1234567.899 becomes 1234567.89,
                    // printed as 1,234,567.89.
                    format.groupingSize = 3
                    // Building the BigDecimal from the string keeps the decimal digits as printed,
                    // instead of the binary value of a floating type.
                    format.format(BigDecimal(balance.toString()).setScale(2, RoundingMode.DOWN))
                }
        // The icon is picked from the last four digits of the card number.
        binding?.issuerLogo?.loadRoundedResourceImage(
            virtualCard?.cardNumber?.takeLast(4)?.getCardIconRes(),
        )
        binding?.largeCardImage?.loadRoundedResourceImage(R.drawable.card_withdraw)
        // An amount typed before the card loaded was quoted with null currencies, so it is quoted
        // again now that the currency is known.
        if (amount > BigDecimal.ZERO) {
            submitCardWithdrawal()
        }
    }

    // Validate the entered amount against the fees.
    fun isAmountValid(): Boolean = amount.validateWithFees(
        fixedFee = fixedFee,
        feePercent = feePercent,
        message = binding?.currencySymbol?.text.toString(),
        amountCurrency = binding?.amountError,
    )

    /**
     * Only requests a fee quote. The amount is sent as a Float, and the card currency is used as
     * both source and destination.
     */
    fun submitCardWithdrawal() {
        amount?.let {
            // Both currencies come from the card and are null until the card list has loaded.
            // source amount, currency, destination currency, type, deposit channel
            transactionViewModel.getFees(
                it.toFloat(), null,
                virtualCard?.currency,
                virtualCard?.currency,
                "deposit",
                "card_withdrawal",
            )
        }
    }

    /**
     * Flipper children: 0 when the card list is empty, 1 when the card is shown, 2 after a non-401
     * load error.
     */
    companion object {
        private const val DEFAULT_CHILD_INDEX = 0
        private val SUCCESS_CHILD_INDEX = DEFAULT_CHILD_INDEX + 1
        private val ERROR_CHILD_INDEX = DEFAULT_CHILD_INDEX + 2
    }

    /**
     * Supplies the generated inflate function for this screen's binding.
     */
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentWithdrawCardBinding = FragmentWithdrawCardBinding::inflate
}
