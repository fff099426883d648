/*
 * Shows a proof-of-account screen for one wallet balance and requests that proof for its currency.
 * The balance passed in as a navigation argument is shown first. Meanwhile, all wallets are
 * fetched and cut down to those with an approved virtual account. The user can pick another
 * balance from a bottom sheet, whose wallet id comes back through saved state. Observers for the
 * wallet fetch, the proof request and the picker result all update the shared fields
 * selectedBalance and walletBalances. updateDetails then redraws the screen from those fields.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentProofOfAccountBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatDate
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.savedStateLiveData
import co.lanrevan.mobile.android.utils.extension.setOnDebouncedClick
import co.lanrevan.mobile.android.utils.extension.showView
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.virtualAccount.VirtualAccountViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import timber.log.Timber
import java.util.Calendar

class ProofOfAccountFragment :
    BaseViewBindingFragment<FragmentProofOfAccountBinding>() {
    private val args: ProofOfAccountFragmentArgs by navArgs()
    /**
     * Starts as the navigation argument and is replaced whenever the picker returns a wallet id;
     * it becomes null if that id matches no fetched balance.
     */
    var selectedBalance: WalletBalance? = null
    private val virtualAccountViewModel: VirtualAccountViewModel by viewModels()

    private val email by lazy { SessionManager().getUser().user?.email }
    private val walletViewModel: WalletViewModel by viewModels()
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays empty until fetchAllWallet succeeds, so picker results that arrive earlier cannot
     * match any balance.
     */
    var walletBalances: List<WalletBalance>? = ArrayList()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProofOfAccountBinding
        get() = FragmentProofOfAccountBinding::inflate


    override fun setup() {
        selectedBalance = args.walletBalance

        // Draws the argument balance right away, before the wallet list arrives and triggers a
        // second redraw.
        updateDetails()
        walletViewModel.fetchAllWallet()

        binding?.continueTransactionBtn?.setOnDebouncedClick {
            // With no selected currency the tap sends no request.
            selectedBalance?.currency?.let {
                virtualAccountViewModel.getAccountProof(it)
            }
        }

        // Shows the loading overlay during the proof request, hides it on success and shows the
        // server message as a toast when one is present.
        virtualAccountViewModel.accountProofResult.liveData.observe(viewLifecycleOwner) { result ->
            val activity = requireActivity()
            when (result) {
                is AppState.Loading -> binding?.loadingLayout?.root?.showView()
                is AppState.Success -> {
                    val customResponse = result.response.data
                    binding?.loadingLayout?.root?.hideView()
                    customResponse.message?.let {
                        showSuccessToast(it)
                    }
                }
                is AppState.Error -> {
                    Timber.d("Error is " + result.response.code)
                    when (result.response.code) {
                        // A 401 shows a token-expired toast, which needs the host activity to be
                        // MainActivity.
                        401 -> {
                            ToastHelper.showToast(
                                activity as MainActivity,
                                activity.application,
                                "Token Expired!",
                                true
                            )
                        }
                        else -> {
                            binding?.loadingLayout?.root?.hideView()
                            showFragmentErrorToast(result.response.message)
                        }
                    }
                }
                else -> {}
            }
        }

        with(binding) {
            this ?: return@with
            selectCurrencyLayout?.setOnDebouncedClick {
                // Marks the current choice for the bottom sheet: each balance's pending flag is
                // true only when its walletId matches the first balance with the selected
                // currency. For example, with USD selected and wallets w1 (USD) and w2 (EUR), w1
                // is flagged and w2 is cleared. These are the same objects held in walletBalances,
                // so the flags stay set on them.
                val initialBalance = walletBalances?.firstOrNull { it.currency == selectedBalance?.currency }
                val list = mutableListOf<WalletBalance>()
                walletBalances?.forEach {
                    it.pending = initialBalance?.walletId == it.walletId
                    list.add(it)
                }
                val action =
                    ProofOfAccountFragmentDirections.actionNavigationProofOfAccountToSelectBalanceBottomSheetFragment(
                        list.toTypedArray(),
                        getString(R.string.accounts)
                    ).setShouldShowAdd(false).setShowStroke(true)
                findNavController().safeNavigate(action)
            }
        }

        // Listens for a walletId placed in this destination's saved state and looks it up among
        // the fetched balances.
        savedStateLiveData<String>("walletId")?.observe(viewLifecycleOwner) { walletId ->
            selectedBalance = walletBalances?.firstOrNull { it.walletId == walletId }
            // Skips the redraw when the fragment is no longer attached to an activity.
            activity ?: return@observe

            // If the id matched nothing, the screen keeps showing the previous balance text, even
            // though selectedBalance is now null.
            if (selectedBalance != null) {
                updateDetails()
            } else {
                Timber.d("Wallet balance is null")
            }
        }

        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { state ->
            val activity = requireActivity()
            when (state) {
                is AppState.Success -> {
                    val allWallets = state.response.data

                    // Keeps only wallets whose supportVirtualAccount is exactly true and whose
                    // virtual account status is "approved"; null flags or a missing account drop
                    // the wallet.
                    val filteredWallets = allWallets.filter {
                        it.supportVirtualAccount == true && it.virtualAccount?.status == "approved"
                        }

                    val allBalances = filteredWallets.toWalletBalances()
                        walletBalances =  allBalances.toList()
                    // The screen is closed only when no approved account exists and no balance was
                    // passed in; otherwise it stays on the argument balance.
                    if(walletBalances?.isEmpty() == true) {
                        if (selectedBalance == null) {
                            showFragmentErrorToast(getString(R.string.no_approved_accounts_found))
                            findNavController().navigateUp()
                        }
                    }
                    binding?.loadingLayout?.root?.hideView()
                    // Redraws with the current selection, which this branch does not change.
                    updateDetails()
                }
                is AppState.Loading -> {
                    binding?.loadingLayout?.root?.showView()
                }
                is AppState.Error -> {
                    Timber.d("Error is " + state.response.code)
                    when (state.response.code) {
                        401 -> {
                            ToastHelper.showToast(
                                activity as MainActivity,
                                activity.application,
                                "Token Expired!",
                                true
                            )
                        }
                        else -> {
                            binding?.loadingLayout?.root?.hideView()
                            // Shows and logs the exception message, not the response message used
                            // by the proof observer.
                            showFragmentErrorToast(state.response.exception?.message)
                            Timber.d(state.response.exception?.message.toString())
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the header, description and balance label from the selected currency, today's date as
     * dd/MM/yy (for example, 5 March 2024 gives 05/03/24) and the cached user email. It then loads
     * the flag image from accountHolder, with a placeholder colour. The back listener is set again
     * on each call, replacing the earlier one.
     */
    fun updateDetails() {
        val buttonText = getString(
            R.string.get_currency_proof_of_account,
            selectedBalance?.currency,
        )
        val description = getString(
            R.string.proof_of_account_description,
            selectedBalance?.currency,
            Calendar.getInstance().formatDate("dd/MM/yy"),
            email
        )
        with(binding) {
            this ?: return@with
            backBtn.setOnClickListener {
                findNavController().navigateUp()
            }
            headerTitle.text = buttonText
            descriptionTextView.text = description
        }

        with(binding) {
            this ?: return@with
            selectCurrencyText.text = getString(
                R.string.balance,
                selectedBalance?.currency,
            )
            flag.loadImageWithPlaceholder(
                selectedBalance?.accountHolder,
                co.lanrevan.mobile.android.R.color.avatarViewBg
            )
        }
    }
}
