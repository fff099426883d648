/*
 * Screen for topping up a card: it requests the wallet list, turns each edit of the amount field
 * into a whole-number amount and asks for a card-deposit fee quote, and checks that amount against
 * optional minimum and maximum limits. setup() starts the wallet fetch, attaches observers to the
 * wallet, fee and deposit states on the view lifecycle, and wires the text watcher and click
 * listeners. The observer and listener objects are built with a reference to this fragment, which
 * is why its balance, limit, quote and amount fields are public.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTopupCardBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.gone
import co.lanrevan.mobile.android.utils.extension.onValueChanged
import co.lanrevan.mobile.android.utils.extension.setBlockingClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.extension.validateInput
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import timber.log.Timber

class TopupCardFragment : BaseViewBindingFragment<FragmentTopupCardBinding>() {
    /**
     * Both view models are scoped to this fragment through viewModels(), so they live as long as
     * it does.
     */
    val transactionViewModel: TransactionViewModel by viewModels()
    val virtualCardViewModel: co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private val args by navArgs<TopupCardFragmentArgs>()

    // arguments
    val cardId: String by lazy { args.cardId }
    /**
     * onResume() hands control to this listener after the base class has run its own onResume.
     */
    private val resumeListener = TopupCardResumeListener(this)
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
        ) -> FragmentTopupCardBinding
        get() = FragmentTopupCardBinding::inflate

    override fun onResume() {
        super.onResume()
        resumeListener.onResume()
    }

    var balances: List<WalletBalance>? = null
    var selectedBalance: WalletBalance? = null
    /**
     * When either limit is null, validateAmount() accepts any amount.
     */
    var minAmount: Float? = null
    var maxAmount: Float? = null
    var quoteId: String? = null

    /**
     * Recomputed on every accepted edit of the amount field, and zero while the field is empty.
     */
    var amount: BigDecimal = BigDecimal.ZERO

    /**
     * Holds the text last written back to the field, so the setText call inside onTextChanged,
     * which fires onTextChanged again, is skipped on that second pass instead of recursing.
     */
    private var lastParsedValue = ""
    private var formattedAmount = ""

    override fun setup() {
        // The fetch starts before the observer is attached; LiveData hands the latest value to an
        // observer once it becomes active, so an early result still arrives.
        walletViewModel.fetchAllWallet()

        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner, WalletBalancesObserver(this))

        transactionViewModel.fees.liveData.observe(viewLifecycleOwner, TransactionQuoteObserver(this))

        virtualCardViewModel.depositState.liveData.observe(viewLifecycleOwner, CardTopupObserver(this))


        binding?.backView?.setBlockingClickListener { findNavController().navigateUp() }

        binding?.apply {
            amountValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    Timber.d("onTextChanged $s")
                    if (s.toString() != lastParsedValue) {
                        // Removes dollar signs, commas, periods and whitespace, so "1,250" becomes
                        // "1250" and "12.5" becomes "125".
                        val cleanString = s.toString().replace("[$,.]".toRegex(), "")
                            .replace("\\s+".toRegex(), "")
                        Timber.d("Cleanstring $cleanString")

                        if (cleanString.isNotEmpty()) {
                            try {
                                // toLong throws NumberFormatException for leftover non-digits or
                                // values beyond the Long range. The catch reports it and leaves
                                // the field text as typed.
                                val parsed = cleanString.trim().toLong()
                                lastParsedValue = "$parsed"
                                Timber.d("parsed $parsed")

                                val formatted = "$parsed"
                                Timber.d("formatted $formatted")
                                // Writing the digits back drops leading zeros, so "007" shows as
                                // "7".
                                binding?.amountValue?.setText(formatted)
                                // Moves the cursor to the end, because setText would otherwise
                                // reset it.
                                binding?.amountValue?.setSelection(formatted.length)
                            } catch (e: NumberFormatException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        } else {
                            // With nothing left after cleaning, the raw text is remembered so the
                            // same text is not processed again.
                            lastParsedValue = s.toString()
                        }
                        // Reads the field after any rewrite above, so the amount matches what is
                        // shown.
                        val field = binding?.amountValue?.text.toString()

                        amount =
                            if (field.isNotEmpty()) field
                                .trim { it <= ' ' }
                                .replace("[$,]".toRegex(), "").toBigDecimal() else BigDecimal.ZERO

                        // A fee quote is requested only for a non-zero amount. An empty field
                        // produces no request.
                        if (amount != BigDecimal.ZERO) {
                            if (amount != null) {
                                // source amount, currency, destination currency, type, description
                                transactionViewModel.getFees(
                                    amount.toFloat(), null, "USD", "USD", "withdraw", null, null,
                                    "card_deposit"
                                )
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // Runs apart from the watcher above: validateInput drives the error text and icon, and
            // a valid value is only logged.
            amountValue.onValueChanged { input ->
                if (input.isNotEmpty() && amountValue.validateInput(
                        errText = amountError,
                        errIcon = amountView
                    )
                ) {
                    Timber.d("Valid amountValue $input")
                }
            }
        }

        // Both buttons get listener objects holding this fragment, so they can reach its state and
        // validateAmount().
        binding?.backBtn?.setOnClickListener(BackClickListener(this))

        binding?.continueBtn?.setOnClickListener(ContinueClickListener(this))
    }

    /**
     * Passes when a limit is missing or the amount, compared as a Float, lies within the inclusive
     * range. With min 10 and max 500, 500 passes and 501 fails.
     */
    fun validateAmount(): Boolean {

        return if (minAmount == null || maxAmount == null
            || (amount.toFloat() >= minAmount!! && amount.toFloat() <= maxAmount!!)
        ) {
            // The pass branch clears the icon, restores the normal colour and hides the message,
            // undoing any earlier failure styling.
            binding?.amountError?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.amountError?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFailedText
                )
            )
            binding?.amountError?.gone()
            true
        } else {

            binding?.amountError?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_info_icon,
                0,
                0,
                0
            )
            binding?.amountError?.setTextColor(ContextCompat.getColor(requireContext(), R.color.warning))
            // The message puts the current text of walletBalanceValue before each formatted limit.
            binding?.amountError?.text = (""
                    + "Please enter an amount between" + " " + binding?.walletBalanceValue?.text
                    + " " + minAmount.toString().toBigDecimal().formatMoney() + " and "
                    + binding?.walletBalanceValue?.text + " " + maxAmount.toString()
                .toBigDecimal().formatMoney())
            binding?.amountError?.show()
            false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }

}
