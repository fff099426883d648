/*
 * Shows a review of a pending transaction taken from the navigation arguments, and starts it when
 * the done button is tapped. setup fills each label, hides every row whose value is missing, sets
 * titles by transactionType, and attaches one observer per view-model result. Deposits,
 * conversions and swaps call the transaction view model at once; the other types go through the
 * auth settings and a fragment result first. A deposit reply reaches doOnSuccess, which routes by
 * channel to another screen or to the Flutterwave checkout, whose outcome returns in
 * onActivityResult.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTransactionSummaryBinding
import co.lanrevan.mobile.android.model.BankTransactionResponse
import co.lanrevan.mobile.android.model.CurrentTransactionData
import co.lanrevan.mobile.android.utils.extension.SafeClickListener
import co.lanrevan.mobile.android.utils.extension.currencySymbol
import co.lanrevan.mobile.android.utils.extension.describeTransactionType
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getFragmentResult
import co.lanrevan.mobile.android.utils.extension.getIdentifierLabel
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.invisible
import co.lanrevan.mobile.android.utils.extension.navigateFrom
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.setClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.isValidContextForGlide
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.domain.model.TransactionResponse
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.flutterwave.raveandroid.RavePayActivity
import com.flutterwave.raveandroid.RaveUiManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt injects this fragment, and the viewModels() delegates below get their instances through it.
 */
@AndroidEntryPoint
class TransactionSummaryFragment :
    Hilt_TransactionSummaryFragment<FragmentTransactionSummaryBinding>() {

    /**
     * These two view models are internal, not private: the observer classes built in setup receive
     * this fragment and can reach them within the module.
     */
    internal val transactionViewModel: TransactionViewModel by viewModels()
    internal val mAuthViewModel: AuthViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    /**
     * Stays null until an observer stores the token that the later payment call needs.
     */
    var confirmationToken: String? = null
    val args by navArgs<TransactionSummaryFragmentArgs>()
    /**
     * Lazy because navArgs reads the fragment arguments, which are only there once the fragment is
     * attached; reading them at construction would throw.
     */
    internal val currentTransactionData: CurrentTransactionData by lazy { args.currentTransactionData }
    private val isSaved by lazy { args.isSaved }
    /**
     * Read once when the fragment is constructed, so makeFlwPayment uses the profile as it was
     * then, not a fresh copy.
     */
    val userProfile: ProfileResponse = sessionManager.getUser()
    var reference: String = ""

    /**
     * Hands the base class the inflate function for this screen's binding type.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransactionSummaryBinding
        get() = FragmentTransactionSummaryBinding::inflate

    override fun setup() {
        Timber.d(currentTransactionData.toString())
        val fromSymbol = currentTransactionData.fromSymbol
        val toSymbol = currentTransactionData.toSymbol

        // If the view binding is already gone, no labels are filled, but the observers and
        // fragment-result listener below are still attached.
        binding?.apply {
            // Each value is paired with its group, and the group is visible only when the value is
            // present. Amounts are tested for null alone, so a fee of 0.0 still shows its row,
            // while text fields are also hidden when empty.
            fromAmountText.text = currentTransactionData.fromAmount?.formatMoney(currentTransactionData.fromSymbol)
            merchantCategory.text = currentTransactionData.description
            iconGroup.visibility =
                if (!currentTransactionData.description.isNullOrEmpty()) View.VISIBLE else View.GONE
            status.text = currentTransactionData.fromAmount?.formatMoney(currentTransactionData.fromSymbol)
            detailsGroup.visibility = if (currentTransactionData.fromAmount != null) View.VISIBLE else View.GONE
            toText.text = currentTransactionData.fees?.formatMoney(currentTransactionData.fromSymbol)
            toGroup.visibility = if (currentTransactionData.fees != null) View.VISIBLE else View.GONE
            amount.text = currentTransactionData.toAmount?.formatMoney(toSymbol)
            headerGroup.visibility = if (currentTransactionData.toAmount != null) View.VISIBLE else View.GONE
            noteText.text = currentTransactionData.paymentMethodName?.let { describeTransactionType(it) }
            footerGroup.visibility =
                if (currentTransactionData.paymentMethodName != null) View.VISIBLE else View.GONE
            refLabel.text = currentTransactionData.phoneNumber
            noteGroup.visibility = if (!currentTransactionData.phoneNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
            fromText.text = currentTransactionData.email
            fromGroup.visibility = if (!currentTransactionData.email.isNullOrEmpty()) View.VISIBLE else View.GONE
            extraText.text = currentTransactionData.plan
            refGroup.visibility = if (!currentTransactionData.plan.isNullOrEmpty()) View.VISIBLE else View.GONE
            totalLabel.text = currentTransactionData.network
            totalGroup.visibility = if (!currentTransactionData.network.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The rate line always shows and is hidden only by the airtime, mobile_data,
            // utility_bill and gift_card branches below, which set extraGroup to GONE.
            extraLabel.text = getString(
                R.string.rate_value,
                fromSymbol?.currencySymbol(),
                toSymbol?.currencySymbol(),
                currentTransactionData.rate.toString()
            )
            // The when has no else, so a type outside these nine keeps the layout's own title and
            // amount label.
            when (currentTransactionData.transactionType) {
                "deposit" -> {
                    lastText.text = getString(R.string.balance_deposit)
                    date.text = getString(R.string.amount_to_pay)
                }

                "airtime" -> {
                    lastText.text = getString(R.string.airtime_purchase)
                    date.text = getString(R.string.amount)
                    extraGroup.visibility = View.GONE
                }

                "mobile_data" -> {
                    lastText.text = getString(R.string.data_purchase)
                    date.text = getString(R.string.amount)
                    extraGroup.visibility = View.GONE
                }

                "convert" -> {
                    lastText.text = getString(R.string.convert_funds)
                }

                "swap" -> {
                    lastText.text = getString(R.string.balance_swap)
                    noteText.text = getString(R.string.balance, "")
                    date.text = getString(R.string.amount_to_swap)
                }

                "withdraw" -> {
                    // isSaved chooses the wording, for example true gives the saved-beneficiary
                    // title and false the new-recipient one.
                    lastText.text =
                        getString(if (isSaved) R.string.send_to_a_beneficiary else R.string.send_to_a_new_recepient)
                    noteText.text = getString(R.string.balance, "")
                    date.text = getString(R.string.amount_to_send)
                }

                "p2p" -> {
                    lastText.text = getString(R.string.greytag_transfer)
                    noteText.text = getString(R.string.balance, "")
                    date.text = getString(R.string.amount_to_send)
                }

                "gift_card" -> {
                    lastText.text = getString(R.string.gift_card_purchase)
                    date.text = getString(R.string.amount)
                    totalText.text = getString(R.string.biller)
                    merchantName.text = getString(R.string.message)
                    extraGroup.visibility = View.GONE
                    feeGroup.show()
                    lastGroup.hide()
                    // Gift cards reuse the rows: the fee group is shown to hold the instruction
                    // text, and the last group is hidden.
                    title.text = currentTransactionData.fromAmount?.formatMoney(currentTransactionData.fromSymbol)
                    feeText.text = getString(
                        R.string.gift_card_instruction, currentTransactionData.countryCode
                    )
                    // Country flag of the gift card's country
                    val countryCode = currentTransactionData.countryCode
                    // A failed flag load is sent to Crashlytics instead of stopping setup, and it
                    // is only tried when isValidContextForGlide accepts the icon's context.
                    try {
                        if (isValidContextForGlide(icon.context)) {
                            Glide.with(icon)
                                .load("https://flagsapi.com/$countryCode/flat/64.png")
                                .placeholder(R.color.avatarViewBg).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(icon)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // saveBeneficiary is nullable, so both null and false hide the container.
                    if (currentTransactionData.saveBeneficiary == true) container.show() else container.hide()
                }

                "utility_bill" -> {
                    lastText.text = getString(R.string.utility_bill_purchase)
                    date.text = getString(R.string.amount)
                    refText.text = currentTransactionData.category?.getIdentifierLabel()
                    totalText.text = getString(R.string.biller)
                    extraGroup.visibility = View.GONE
                }
            }
        }

        // Each result goes to its observer, which shows the loader, the error or the next screen.
        // Only deposits branch on the payment type.
        transactionViewModel.depositTransaction.liveData.observe(viewLifecycleOwner) { TransactionSummaryViewModelObserver(this)(it) }
        // Each LiveData is observed with viewLifecycleOwner, so the observers stop when the view
        // is destroyed and are attached again on the next setup.
        transactionViewModel.flutterwavePayment.liveData.observe(viewLifecycleOwner) { PaymentLinkObserver(this)(it) }
        transactionViewModel.convertFunds.liveData.observe(viewLifecycleOwner) { ConvertFundsObserver(this)(it) }
        transactionViewModel.loginEvent.liveData.observe(viewLifecycleOwner) { WithdrawMfaObserver(this)(it) }
        transactionViewModel.withdrawWalletResult.liveData.observe(viewLifecycleOwner) { WithdrawWalletObserver(this)(it) }
        transactionViewModel.withdrawBillResult.liveData.observe(viewLifecycleOwner) { WithdrawBillObserver(this)(it) }
        transactionViewModel.swapWalletResult.liveData.observe(viewLifecycleOwner) { SwapWalletObserver(this)(it) }
        transactionViewModel.greyTagWithdraw.liveData.observe(viewLifecycleOwner) { GreyTagWithdrawObserver(this)(it) }
        // With two-factor on, the settings lead to the withdrawal code, whose confirmation token
        // the loginEvent observer keeps. Otherwise the set-up snackbar shows.
        mAuthViewModel.settingsState.liveData.observe(viewLifecycleOwner) { SettingsStateObserver(this)(it) }

        // The divider is hidden but still given a click listener that goes back up the navigation
        // stack.
        binding?.divider?.invisible()
        binding?.divider?.setClickListener { findNavController().navigateUp() }

        // Only airtime, mobile_data and utility_bill change the button text to continue; the other
        // types keep the layout's label.
        if (currentTransactionData.transactionType in listOf("airtime", "mobile_data", "utility_bill")) binding?.doneButton?.text =
            getString(R.string.continue_)

        binding?.doneButton?.let { doneButton ->
            doneButton.setOnClickListener(SafeClickListener(500L) {
                if (currentTransactionData.transactionType == "deposit") {
                    // In the order of the request: quote, account, card, phone, country, network.
                    transactionViewModel.createDepositTransaction(currentTransactionData.fromAbbr, currentTransactionData.quoteId,
                        currentTransactionData.fromAmount?.toFloat(), currentTransactionData.platformAccountId, currentTransactionData.cardId,
                        currentTransactionData.phoneNumber, currentTransactionData.countryCode, currentTransactionData.network)
                }
                if (currentTransactionData.transactionType == "convert") {
                    // The conversion goes out with one request, and its reply comes back through
                    // the convertFunds observer attached above.
                    transactionViewModel.convertFunds(currentTransactionData.currencyPair, currentTransactionData.destination,
                        currentTransactionData.payment, currentTransactionData.depositChannel, currentTransactionData.swapChannel,
                        currentTransactionData.withdrawChannel, currentTransactionData.cardId, currentTransactionData.fromAmount?.toFloat())
                }
                if (currentTransactionData.transactionType == "swap") {
                    // A swap uses the quote shown on this screen, so the reply matches the amounts
                    // the user reviewed.
                    transactionViewModel.swapWallet(currentTransactionData.fromAbbr, currentTransactionData.toAbbr,
                        currentTransactionData.quoteId, currentTransactionData.fromAmount?.toFloat())
                }
                if (currentTransactionData.transactionType == "withdraw") {
                    mAuthViewModel.getSettings()
                }
                if (currentTransactionData.transactionType == "p2p") {
                    mAuthViewModel.getSettings()
                }
                // Bill payments are sent with the withdrawal code too, so they start at the
                // settings like withdrawals.
                if (currentTransactionData.transactionType == "utility_bill") {
                    mAuthViewModel.getSettings()
                }
                // Gift cards, mobile data and airtime follow the same settings path as
                // withdrawals.
                if (currentTransactionData.transactionType == "gift_card") {
                    mAuthViewModel.getSettings()
                }
                if (currentTransactionData.transactionType == "mobile_data") {
                    mAuthViewModel.getSettings()
                }
                if (currentTransactionData.transactionType == "airtime") {
                    mAuthViewModel.getSettings()
                }
            })
        }
        // Withdrawals, p2p and bill payments don't start on tap. They fetch the withdrawal MFA,
        // and the code that comes back under the "result" key starts the payment with the
        // confirmation token. Any later result starts it again.
        getFragmentResult("result")?.observe(viewLifecycleOwner) { result ->
            PaymentKeyObserver(this)(result.toString())
        }
    }

    /**
     * Called with the deposit reply, it picks the next step from response.channel. An unknown
     * channel is only logged, so the user stays on this screen.
     */
    internal fun doOnSuccess(response: TransactionResponse) {
        when (response.channel) {
            "mobile_money" -> {
                // The mobile-money screen gets the instructions, amount and reference in this
                // bundle, under the keys it reads.
                val bundle = bundleOf(
                    "payment_instructions" to response.paymentInstruction,
                    "currency" to currentTransactionData.fromAbbr,
                    "payment_method" to currentTransactionData.paymentMethodName,
                    "refrence" to response.reference,
                    "amount" to currentTransactionData.fromAmount?.toFloat()
                )
                findNavController().navigateFrom(
                    R.id.transactionSummaryFragment,
                    R.id.action_transactionSummaryFragment_to_MobileMoneyTransactionFragment,
                    bundle
                )
            }

            "bank_transfer" -> {
                // Naira bank transfers go to the Flutterwave checkout with cards off. Other
                // currencies open the bank-transfer screen with the account details from the
                // reply.
                if (currentTransactionData.fromAbbr == "NGN") {
                    makeFlwPayment(response.reference, response.amount, response.currency, false)
                } else {
                    val account = response.bank
                    findNavController().safeNavigate(
                        TransactionSummaryFragmentDirections.actionTransactionSummaryFragmentToBankTransferFragment(
                            BankTransactionResponse(
                                response.channel,
                                response.reference,
                                response.currency,
                                response.fee,
                                response.rate,
                                response.amount,
                                account
                            )
                        )
                    )
                }
            }

            "card" -> {
                // Without a saved card the payment goes through Flutterwave
                if (currentTransactionData.cardId.isNullOrEmpty()) {
                    // acceptCards true turns on card payments in the checkout and turns off bank
                    // transfer, which makeFlwPayment sets to the opposite value.
                    makeFlwPayment(response.reference, response.amount, response.currency, true)
                } else {
                    // With a saved card the deposit needs no further step, so it goes straight to
                    // the success screen.
                    navigateToSuccess()
                }
            }

            "direct_debit" -> {
                // Direct debit opens the card-payment screen with the payment link from the reply.
                val bundle = bundleOf("link" to response.paymentLink)
                findNavController().navigateFrom(
                    R.id.transactionSummaryFragment,
                    R.id.action_transactionSummaryFragment_to_cardPaymentFragment,
                    bundle
                )
                Timber.d(response.toString())
            }

            else -> Timber.d(response.toString())
        }
    }

    /**
     * Shown when two-factor sign-in is not set up. The action opens the two-factor screen, and
     * binding!! throws if the view has already been destroyed.
     */
    internal fun showActionToast() {
        val view = binding!!.rootLayout
        val snackbar = Snackbar.make(view, view.resources.getText(R.string.tfa_required), Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.setup) { findNavController().navigate(R.id.action_transactionSummaryFragment_to_twoFaFragment) }
        snackbar.show()
    }

    /**
     * The checkout starts only once the remote-config keys arrive, and every new emission of that
     * LiveData starts it again. It is observed with the fragment, not the view lifecycle.
     */
    private fun makeFlwPayment(reference: String?, amount: Float?, currency: String?, acceptCards: Boolean) {
        remoteConfigViewModel.getFlwKeys().observe(this) { flwKeys ->
            val publicKey = flwKeys.first
            val encryptionKey = flwKeys.second
            Timber.d(publicKey)

            // A null amount becomes 0.0. The reference becomes the checkout's transaction
            // reference, and the result comes back to onActivityResult.
            RaveUiManager(activity)
                .setAmount(amount?.toDouble() ?: 0.0).setCurrency(currency)
                .setEmail(userProfile.user?.email).setfName(userProfile.user?.firstName)
                .setlName(userProfile.user?.lastName).setPublicKey(publicKey)
                .setEncryptionKey(encryptionKey).setTxRef(reference)
                .acceptCardPayments(acceptCards).acceptBankTransferPayments(!acceptCards)
                .onStagingEnv(false).withTheme(R.style.AppThemeNoActionBar)
                .showStagingLabel(false).initialize()
        }
    }

    /**
     * Records the deposit in analytics with the target currency and amount, then opens the success
     * screen with the deposit texts.
     */
    private fun navigateToSuccess() {
        segment.trackDepositSubmitted(
            currency = currentTransactionData.toAbbr,
            amount = currentTransactionData.toAmount.toString(),
            method = currentTransactionData.paymentMethodName
        )
        findNavController().safeNavigate(
            TransactionSummaryFragmentDirections.actionTransactionSummaryFragmentToSuccessFragment(
                getString(R.string.deposit_successful),
                getString(R.string.deposit_processed)
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4199 with non-null data is handled. Any other result code is just
        // logged and leaves the user here.
        if (requestCode == 4199 && data != null) {
            val message = data.getStringExtra("response")
            if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                navigateToSuccess()
            } else if (resultCode == RavePayActivity.RESULT_ERROR) {
                showFragmentErrorToast(getString(R.string.error))
            } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {
                showFragmentErrorToast(getString(R.string.cancelled))
            }
            Timber.d(message.toString())
        }
    }

    /**
     * onCleared on the transaction view model is called directly, after the base class has handled
     * the destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        transactionViewModel.onCleared()
    }
}
