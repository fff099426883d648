/*
 * Shows a result screen for the currency passed in the navigation arguments, with image, texts and
 * button label chosen by whether that currency is exactly "USD". Setup asks the wallet view model
 * for all wallets and observes its state: loading shows a spinner, success stores the balances and
 * picks the one whose currency matches the argument, and errors show a toast. The button acts only
 * after that match is found, going to the dashboard for USD or to account information for the
 * matched wallet id otherwise.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentAccountReadyBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import kotlinx.coroutines.launch
import app.navigation.ToastHelper
import timber.log.Timber

class AccountReadyFragment : BaseViewBindingFragment<FragmentAccountReadyBinding>() {
    private val walletViewModel: WalletViewModel by viewModels()

    private val argsLazy by navArgs<AccountReadyFragmentArgs>()
    val args get() = argsLazy

    /**
     * Stays null until a success state yields a wallet in the argument currency; while null the
     * button click does nothing.
     */
    var selectedBalance : WalletBalance? = null
    var balances : MutableList<WalletBalance> = mutableListOf()

    /**
     * Built lazily on first use, which only happens inside the button's click coroutine.
     */
    private val mainGraphViewModel by lazy { MainGraphViewModel(this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountReadyBinding
        get() = FragmentAccountReadyBinding::inflate

    override fun setup() {
        // The observer below registers after this call, but LiveData hands the latest value to a
        // newly active observer, so a result that arrives first is still seen.
        walletViewModel.fetchAllWallet()
        binding?.apply {
            // Case-sensitive match, so "usd" gets the ready-account texts and navigation.
            val isUsd = args.currency == "USD"
            if (isUsd) {
                confetti.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.hourglass))
                desc.text = getString(R.string.account_in_review_summary, args.currency)
                title.text = getString(R.string.your_usd_account_is_in_review, args.currency)
                viewAccountBtn.text = getString(R.string.go_to_home)
            } else {
                confetti.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_confetti_va))
                desc.text = getString(R.string.can_now_start_receiving_payments, args.currency)
                title.text = getString(R.string.your_usd_account_is_ready, args.currency)
                viewAccountBtn.text = getString(R.string.view_account_information)
            }

            viewAccountBtn.setOnSafeClickListener {
                // The USD dashboard path also waits on selectedBalance, so a failed fetch or no
                // matching wallet leaves the button inert for both cases.
                selectedBalance?.let {
                    lifecycleScope.launch {
                        if (isUsd) mainGraphViewModel.navigateToDashboard() else
                            mainGraphViewModel.navigateToAccountInfo(it.walletId)
                    }
                }
            }

            walletViewModel.fetchAllWalletState.liveData.observe(this@AccountReadyFragment.viewLifecycleOwner) {
                when(it) {
                    is AppState.Success -> {
                        val wallets = it.response.data
                        hide(loadingLayout.root)
                        balances= wallets.toWalletBalances().toMutableList()
                        // Takes the first balance in the currency; later duplicates are ignored
                        // and no match leaves null.
                        selectedBalance = balances.find {
                            it.currency == args.currency
                        }
                        Timber.d(balances.toString())
                    }
                    is AppState.Loading -> {
                        show(loadingLayout.root)
                    }
                    else -> {}
                }
                val activity = requireActivity()
                if (it is AppState.Error) {
                    Timber.d("Error is " + it.response.code)
                    val code = it.response.code
                    // A missing code is treated like any non-401 error; the 401 branch leaves the
                    // loading layout as it was.
                    if (code == null || code != 401) {
                        hide(loadingLayout.root)
                        Timber.d(it.response.exception?.message.toString())
                        showFragmentErrorToast(it.response.exception?.message)
                    } else {
                        // 401: the session token is no longer valid
                        ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    }
                }
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
