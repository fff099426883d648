/*
 * Lets the user choose one of their wallet balances and a start and end date for an account
 * statement. The selected balance starts as the one passed in the navigation args. Once the wallet
 * fetch succeeds, the list of balances is replaced, and a walletId returned from the currency
 * bottom sheet is looked up in that list. Clicks on the back button, the date fields and the
 * continue button go to AccountStatementClickListener with an index. The statement result's state
 * drives the loading overlay and the toasts.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentAccountStatementBinding
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.getLiveDataArg
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.setClickAction
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.virtualAccount.VirtualAccountViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import app.balances.clicks.AccountStatementClickListener
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.model.WalletBalance as Balance
import timber.log.Timber
import java.util.Calendar

class AccountStatementFragment : BaseViewBindingFragment<FragmentAccountStatementBinding>() {

    val args: AccountStatementFragmentArgs by navArgs()
    /**
     * Both hold the moment the fragment was created. They are public, and this class's own code
     * never changes them.
     */
    val startCalendar = Calendar.getInstance()
    val endCalendar = Calendar.getInstance()

    val virtualAccountViewModel: VirtualAccountViewModel by viewModels()
    private val walletViewModel by viewModels<WalletViewModel>()

    /**
     * Starts empty, so a walletId lookup that runs before the wallet fetch succeeds finds nothing.
     * On success the whole list is replaced.
     */
    private var balances: List<Balance>? = ArrayList()
    /**
     * Set from the nav args in setup, then replaced by each walletId result. It becomes null when
     * that id is not in balances.
     */
    var selectedBalance: Balance? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountStatementBinding
        get() = FragmentAccountStatementBinding::inflate

    /**
     * Returns true only when the binding exists and the field has at least one character. With a
     * null binding it returns false and no label changes.
     */
    fun validateStartDate(): Boolean {
        val isValid = binding?.startDateEt?.text?.isNotEmpty() == true

        when(isValid) {
            true -> binding?.startDateError?.hide()
            false -> binding?.startDateError?.show()
        }
        return isValid
    }


    fun validateEndDate(): Boolean {
        val isValid = binding?.endDateEt?.text?.isNotEmpty() == true

        when(isValid) {
            true -> binding?.endDateError?.hide()
            false -> binding?.endDateError?.show()
        }

        return isValid

    }
    override fun setup() {

        // Setting this before showBalance lets the header show the passed-in currency before the
        // wallets load.
        selectedBalance = args.walletBalance

        showBalance()

        // The index picks the click action for each view
        binding?.apply {
            backBtn.setOnClickListener(AccountStatementClickListener(this@AccountStatementFragment, 0))
            startDateEt.setOnClickListener(AccountStatementClickListener(this@AccountStatementFragment, 1))
            endDateEt.setOnClickListener(AccountStatementClickListener(this@AccountStatementFragment, 2))
        }

        binding?.continueTransactionBtn?.setOnClickListener(AccountStatementClickListener(this@AccountStatementFragment, 3))

        // Loading shows the overlay. Success hides it and toasts the message only if it is
        // non-null. A 401 error toasts without hiding the overlay, while other errors hide it and
        // toast error.message.
        virtualAccountViewModel.getAccountStatementResult.liveData.observe(viewLifecycleOwner){ appState ->

            if (appState is AppState.Loading) binding?.loadingLayout?.root?.show()

            if (appState is AppState.Success) {
                val response = appState.response.data
                binding?.loadingLayout?.root?.hide()
                response.message?.let { showSuccessToast(this, it) }
            }

            // Runs for every state, not only errors, and throws if the fragment is no longer
            // attached.
            val activity = requireActivity()
            if (appState is AppState.Error){
                val error = appState.response
                Timber.e("Error is ${error.code}")
                when(error.code){
                    401 -> ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    else -> {
                        binding?.loadingLayout?.root?.hide()
                        showFragmentErrorToast(this, error.message)
                    }
                }
            }
        }

        // Re-validating on every change hides the error label as soon as a date is entered.
        binding?.startDateEt?.onChange { validateStartDate() }

        binding?.endDateEt?.onChange { validateEndDate() }

        // The result comes back through the fetchAllWalletState observer registered below.
        walletViewModel.fetchAllWallet()

        binding?.selectCurrencyLayout?.setClickAction {
            // Example: with balances [USD w1, NGN w2] and NGN selected, w2 gets pending = true and
            // w1 gets false. b holds the same objects as balances, so this flag is set on them
            // too.
            val selected = balances?.find { it.currency == selectedBalance?.currency }

            val b = ArrayList<Balance>()
            balances?.forEach {
                it.pending = selected?.walletId == it.walletId
                b.add(it)
            }

            findNavController().navigateSafely(
                AccountStatementFragmentDirections.actionNavigationAccountStatementToSelectBalanceBottomSheetFragment(
                    b.toTypedArray(),
                    getString(co.lanrevan.mobile.android.R.string.accounts)
                ).setShouldShowAdd(false)
                    .setShowStroke(true)
            )
        }

        // If the returned id is not found, selectedBalance becomes null. The header is then not
        // refreshed and keeps the previous currency.
        getLiveDataArg<String>("walletId")?.observe(viewLifecycleOwner) {
            selectedBalance = balances?.find { balance -> balance.walletId == it }

            if (activity != null) {
                if (selectedBalance != null) {
                    showBalance()
                } else {
                    Timber.e("Wallet balance is null")
                }
            }
        }

        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { appState ->
            if (appState is AppState.Success) {
                // showBalance still uses the current selectedBalance object. It is not re-matched
                // against the new list.
                balances = appState.response.data.toWalletBalances().toList()
                binding?.loadingLayout?.root?.hide()
                showBalance()
                Timber.e(balances.toString())
            }

            if (appState is AppState.Loading) binding?.loadingLayout?.root?.show()

            val activity = requireActivity()
            if (appState is AppState.Error){
                val error = appState.response
                Timber.e("Error is ${error.code}")
                when(error.code){
                    401 -> ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    else -> {
                        binding?.loadingLayout?.root?.hide()
                        // Unlike the statement observer, this toasts the exception's message
                        // rather than error.message.
                        val responseError =  error.exception
                        showFragmentErrorToast(this, responseError?.message)
                        Timber.e(responseError?.message.toString())
                    }
                }
            }
        }
    }

    fun showBalance() {
        binding?.apply {
            // When nothing is selected, a null currency is passed into the format string and the
            // flag falls back to the placeholder colour.
            selectCurrencyText.text = getString(co.lanrevan.mobile.android.R.string.balance, selectedBalance?.currency)
            flag.loadImageWithPlaceholder(selectedBalance?.accountHolder, R.color.avatarViewBg)
        }
    }
}
