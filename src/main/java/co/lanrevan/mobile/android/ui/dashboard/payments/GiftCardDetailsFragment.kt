package co.lanrevan.mobile.android.ui.dashboard.payments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentGiftCardDetailsBinding
import co.lanrevan.mobile.android.model.BillOperatorApp
import co.lanrevan.mobile.android.model.BillProductApp
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.addCustomTextWatcher
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getSavedStateLiveData
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.validateEmailInline
import co.lanrevan.mobile.android.utils.extension.validateMoneyAmount
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import app.navigation.ToastHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.math.BigDecimal

@AndroidEntryPoint
class GiftCardDetailsFragment : BaseFragment<FragmentGiftCardDetailsBinding>() {

    private val args: GiftCardDetailsFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private val selectedOperator: BillOperatorApp by lazy {
        args.billOperator
    }

    private var products: List<BillProductApp>? = null

    private var selectedProduct: BillProductApp? = null

    private var selectedBalance: WalletBalance? = null

    private var feeSummary: String? = null

    private var balances: List<WalletBalance>? = emptyList()

    private val transactionViewModel: TransactionViewModel by viewModels()

    private val walletViewModel: WalletViewModel by viewModels()

    private var amountText: String = ""

    private var amount: BigDecimal? = null

    init {
        amount = BigDecimal.ZERO
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGiftCardDetailsBinding
        get() = FragmentGiftCardDetailsBinding::inflate

    private fun refreshFees() {
        // Skips the quote while a variable-amount product has no amount yet.
        val amount = amount ?: return
        // Source and target currency are the same. Without a selected product they fall back to
        // the operator's first product.
        transactionViewModel.getFees(amount.toFloat(), null,
            (selectedProduct?.currency
                ?: selectedOperator.products?.get(0)?.currency),
            (selectedProduct?.currency
                ?: selectedOperator.products?.get(0)?.currency), "withdraw", null, selectedOperator.service, null)
    }

    private fun updateBalance() {
        binding?.balanceValue?.text = "Balance: ${selectedBalance?.availableBalance?.let { formatMoney(it, selectedProduct?.currency) }}"
    }

    private fun updateFees(response: FeeResponse) {
        feeSummary = response.id
        validateAmount()
    }

    private fun validateAmount(): Boolean {
        return validateMoneyAmount(
            amount = amount,
            balance = null,
            message = null,
            currency = selectedProduct?.currency
                ?: binding?.currencySymbol?.text.toString(),
            title = binding?.amountError
        )
    }

    private fun updateAmountField() {
        binding?.selectPackageName?.text = selectedProduct?.name?.prettifyKey()
        if (selectedProduct?.amountType == "fixed") {
            // A fixed product locks the field to its own amount. Writing it into the field starts
            // a fee quote through the amount watcher.
            amount = (selectedProduct?.amount?.toLong()?.toBigDecimal()
                ?: BigDecimal.ZERO)
            binding?.amountValue?.setText(amount.toString())
            binding?.amountView.loadBackgroundDrawable(R.drawable.custom_edittext_outline_disabled)
            binding?.amountValue?.isEnabled = false
        } else {
            binding?.amountView.loadBackgroundDrawable(R.drawable.custom_edittext_outline)
            binding?.amountValue?.isEnabled = true
            binding?.amountValue?.setText("")
            // Set after setText("") so the ZERO the watcher assigns for the cleared field is
            // replaced by null, which makes refreshFees a no-op until the user types.
            amount = null
        }
    }


    @SuppressLint("SetTextI18n")
    override fun setup() {
        walletViewModel.fetchAllWallet()
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { it ->
            if (it is AppState.Success) {
                balances = toWalletBalances(it.response.data).toMutableList()
                // The balance shown is the wallet whose currency matches the selected product. If
                // none matches, selectedBalance is null.
                selectedBalance = balances?.firstOrNull { it.currency == selectedProduct?.currency }
                updateBalance()
                // Child 1 is the content view. It is shown on success and on non-401 errors, so a
                // 401 leaves the flipper where it was.
                binding?.contentFlipper?.displayedChild = 1
            }
            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                when (it.response.code) {
                    401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!", true
                        )
                    }

                    else -> {
                        binding?.contentFlipper?.displayedChild = 1
                        Timber.d(it.response.exception?.message.toString())
                    }
                }
            }
        }
        transactionViewModel.fees.liveData.observe(viewLifecycleOwner) { it ->
            if (it is AppState.Success) {
                updateFees(it.response.data)
                // The continue button is enabled only by a successful fee quote and disabled again
                // by any non-401 fee error.
                binding?.continueBtn?.isEnabled = true
            }
            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                when (it.response.code) {
                    401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!", true
                        )
                    }

                    else -> {
                        binding?.continueBtn?.isEnabled = false
                        showFragmentErrorToast(this, it.response.message)
                        Timber.d(it.response.exception?.message.toString())
                    }
                }
            }
        }
        binding?.selectPackageView?.setOnClickListener {
            // This path requires the terms checkbox to be ticked before validating the amount and
            // starting authentication as GIFT_CARD.
            if (!binding?.saveBeneficiaryCheckbox?.isChecked!!) {
                val message = "Please accept terms and conditions"
                showFragmentErrorToast(this, message)
                return@setOnClickListener
            }
            if (!validateAmount()) return@setOnClickListener
            val message = "You have not enabled your biometric. Please use OTP to continue"
            navigateSafe(
                GiftCardDetailsFragmentDirections.actionGiftCardDetailsFragmentToAuthenticationFragment(
                    GIFT_CARD, selectedProduct,
                    null,
                    selectedOperator, selectedBalance, amount?.toFloat(), null, null,
                    null, null, null,
                    null, false, God.recipientPrefix, message, null
                )
            )
        }
        // A product id passed back from the package picker replaces the selection. If no product
        // has that id, selectedProduct becomes null and the field switches to variable entry.
        getSavedStateLiveData<String>("productId")?.observe(viewLifecycleOwner) { id ->
            selectedProduct = products?.firstOrNull { it.id == id }
            updateAmountField()
        }
        products = selectedOperator.products
        // Preselects the operator's first product so the amount field and currency are set before
        // any user choice.
        selectedProduct = products?.get(DEFAULT_INDEX)
        binding?.title?.text = selectedOperator.name
        binding?.giftCardIcon?.loadImageWithPlaceholder(selectedOperator.logo, R.color.avatarViewBg)
        updateAmountField()
        binding?.backBtn?.setOnClickListener { navigateUp() }
        binding?.emailValue?.onChange { s ->
            if (s.isNotEmpty()) {
                val emailValue = binding?.emailValue
                if (emailValue != null && emailValue.validateEmailInline(
                        binding?.emailView!!,
                        binding?.emailError!!
                    )
                ) {
                    Timber.d("Valid Email $s")
                }
            }
        }
        binding?.amountValue?.addCustomTextWatcher { s ->
            if (s != amountText) {
                // Strips currency symbols, separators and spaces before parsing, so "$1,250"
                // becomes "1250". A parse failure is recorded to Crashlytics and the raw text is
                // left as typed.
                val cleanString = s.replace("[$,.]".toRegex(), "").replace("\\s+".toRegex(), "")
                if (cleanString.isNotEmpty()) {
                    try {
                        amountText = cleanString.trim().toLong().toString()
                        binding?.amountValue?.setText(amountText)
                        binding?.amountValue?.setSelection(amountText.length)
                    } catch (exception: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
                // Re-reads the field rather than using cleanString, so an empty field gives ZERO,
                // never null.
                amount = binding?.amountValue?.text.toString()
                    .takeIf { it.isNotEmpty() }?.trim { it <= ' ' }?.replace("[$,]".toRegex(), "")?.let {
                        BigDecimal(
                            it
                        )
                    } ?: BigDecimal.ZERO
                // A zero amount sends no fee request, so the continue button keeps its last state
                // until a nonzero amount gets a quote.
                if (amount != BigDecimal.ZERO) {
                    refreshFees()
                }
            }
        }?.afterTextChanged(binding?.amountValue?.editableText)
        binding?.amountValue?.onChange { s ->
            if (s.isNotEmpty()) {
                val amountValue = binding?.amountValue
                if (amountValue != null && amountValue.validateRequiredField(
                        binding?.amountView!!,
                        binding?.amountError!!
                    )
                ) {
                    Timber.d("Valid amountValue $s")
                }
            }
        }
        // Ticking the box opens the terms screen. Unticking does nothing.
        binding?.saveBeneficiaryCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) requireActivity().navigateTo(navigationTerms!!)
        }
        binding?.continueBtn?.setOnClickListener {
            if (!validateAmount()) return@setOnClickListener
            // Continue also requires a non-empty description before authentication starts as
            // VIRTUAL.
            if (binding?.descriptionValue?.text!!.isEmpty()) {
                val message = "Please give a title for this transaction"
                showFragmentErrorToast(this, message)
                return@setOnClickListener
            }
            val message = "You have not enabled your biometric. Please use OTP to continue"
            navigateSafe(
                GiftCardDetailsFragmentDirections.actionGiftCardDetailsFragmentToAuthenticationFragment(
                    VIRTUAL, selectedProduct,
                    null,
                    selectedOperator, selectedBalance, amount?.toFloat(), null, null, null,
                    null,
                    null, null, false, God.recipientPrefix, message, null
                )
            )
        }
    }
}
