/*
 * Shows deposit bank account details for one wallet, received through navigation arguments, inside
 * a child ReusableAccountDetailsFragment. Setup first shows the child with the wallet from the
 * arguments. It then asks WalletViewModel to fetch all wallets, and on each success state it
 * replaces the child with the fetched entry whose walletId matches. Error states show a toast for
 * code 401 and are logged otherwise. refreshContent, from ReusableAccountDetailsContainer, starts
 * the same fetch, so each later success rebuilds the child again.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.ToastHelper
import app.ui.listeners.ClickDispatcher
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentDepositBankAccountBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.BalanceDetailsFragmentArgs
import co.lanrevan.mobile.android.ui.dashboard.balances.ReusableAccountDetailsContainer
import co.lanrevan.mobile.android.ui.dashboard.balances.ReusableAccountDetailsFragment
import co.lanrevan.mobile.android.utils.extension.setOnSingleClickListener
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import timber.log.Timber

class DepositBankAccountFragment : BaseViewBindingFragment<FragmentDepositBankAccountBinding>(), ReusableAccountDetailsContainer {
    private val walletViewModel by viewModels<WalletViewModel>()
    /**
     * Latest wallet list from a successful fetch; each success replaces it rather than merging
     * into it.
     */
    private var walletBalances: List<WalletBalance>? = mutableListOf()

    val args: BalanceDetailsFragmentArgs by navArgs()
    /**
     * The wallet chosen on the previous screen; its walletId is the key used to pick the matching
     * entry out of each fetch result.
     */
    val walletBalance: WalletBalance by lazy{
        args.walletBalance
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDepositBankAccountBinding
        get() = FragmentDepositBankAccountBinding::inflate

    /**
     * Uses the same bundle key as setup. A null balance, which happens when no fetched wallet
     * matches, is stored in the bundle as null.
     */
    private fun setInnerFragment(balance: WalletBalance?) {
        val bundle = Bundle()
        bundle.putParcelable("co.lanrevan.mobile.android.ui.dashboard.balances.walletBalanceKey", balance)
        val fragment = ReusableAccountDetailsFragment()
        fragment.arguments = bundle

        childFragmentManager.commit {
            replace(R.id.reusable_account_details, fragment)
        }
    }

    override fun refreshContent() {
        walletViewModel.fetchAllWallet()
    }

    override fun setup() {
        refreshContent()
        // Observed with the view lifecycle owner, so updates stop reaching this code once the
        // fragment's view is destroyed.
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                walletBalances = state.response.data.toWalletBalances().toMutableList()
                // For example, if the arguments hold walletId 7, the entry with walletId 7 is
                // taken from the new list, and null if the list lacks it.
                val balance = walletBalances?.find { walletBalance ->
                    walletBalance.walletId == this@DepositBankAccountFragment.walletBalance.walletId
                }
                setInnerFragment(balance)
            }
            val activity = requireActivity()
            if (state is AppState.Error) {
                val response = state.response
                Timber.e("Error is ${response.code}")
                when (response.code) {
                    // 401 is reported as an expired token; the cast assumes the host activity is
                    // MainActivity.
                    401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!",
                            isError = true
                        )
                    }
                    else -> {
                        Timber.e(response.exception?.message.toString())
                    }
                }
            }
        }

        binding?.apply {
            backBtn.setOnSingleClickListener {
                findNavController().navigateUp()
            }

            useAlternativeBtn.setOnClickListener(ClickDispatcher(11, this@DepositBankAccountFragment))
        }

        // Runs during setup before any fetch result arrives, so the child first shows the argument
        // wallet until setInnerFragment replaces it with fetched data.
        val bundle = Bundle()
        bundle.putParcelable("co.lanrevan.mobile.android.ui.dashboard.balances.walletBalanceKey", walletBalance)
        val fragment = ReusableAccountDetailsFragment()
        fragment.arguments = bundle

        childFragmentManager.commit {
            replace(R.id.reusable_account_details, fragment)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
