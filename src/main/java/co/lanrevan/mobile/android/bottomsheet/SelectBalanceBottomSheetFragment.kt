/*
 * Shows the wallet balances passed in through navigation arguments as a bottom sheet list, with a
 * button that opens the add-balance screen and passes the same list on. setup starts a base-wallet
 * fetch and observes its state. A success result decides whether the add group is shown, and an
 * error result shows a toast. The adapter calls back into createWallet, which shows the created
 * wallet and closes the sheet.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.adapter.AddBalanceAdapter
import co.lanrevan.mobile.android.databinding.FragmentSelectBalanceBottomSheetBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.extension.showWalletCreated
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import timber.log.Timber

class SelectBalanceBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentSelectBalanceBottomSheetBinding>(),
    AddBalanceAdapter.Interaction {

    private val args: SelectBalanceBottomSheetFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use rather than while the fragment is
     * being built.
     */
    private val balanceList: Array<WalletBalance> by lazy {
        args.balanceList
    }

    private val title: String by lazy {
        args.title
    }

    private val walletViewModel: WalletViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectBalanceBottomSheetBinding =
        FragmentSelectBalanceBottomSheetBinding::inflate

    private var adapter: AddBalanceAdapter? = null

    /**
     * Called by the adapter through AddBalanceAdapter.Interaction; popping the back stack
     * dismisses this sheet after the notice is shown.
     */
    override fun createWallet(baseId: String, key: String) {
        showWalletCreated(baseId, key)
        findNavController().popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter reference so nothing still points at it once the fragment is gone.
        adapter = null
        walletViewModel.onCleared()
    }

    // Shows or hides the add group when the wallet response holds more entries than the listed balances
    private fun checkListSize(walletResponseListSize: Int) {
        Timber.d("balanceList.size ${balanceList.size} > walletResponseList $walletResponseListSize")
        // Example: with 2 listed balances and 3 wallets in the response, the group is shown if
        // shouldShowAdd is set and hidden otherwise. With 3 and 3, neither call runs and the group
        // keeps its current visibility.
        if (balanceList.size < walletResponseListSize) {
            if (args.shouldShowAdd) binding?.addGroup?.show()
            else binding?.addGroup?.hide()
        }
    }

    override fun setup() {

        walletViewModel.getBaseWallet()
        // Tied to viewLifecycleOwner, so updates stop arriving once this sheet's view is
        // destroyed.
        walletViewModel.getBaseWalletState.liveData.observe(viewLifecycleOwner, { state ->
            if (state is AppState.Success) {
                val walletResponseList = state.response.data
                val responseList = walletResponseList.toWalletBalanceList().toMutableList()
                val currencies = balanceList.map { it.currency }
                responseList.removeAll { currencies.contains(it.currency) }
                checkListSize(walletResponseList.size)
            }

            val activity = requireActivity()

            if (state is AppState.Error) {
                Timber.d("Error is ${state.response.code}")
                // A 401 shows the token-expired toast and returns early, so the generic error
                // toast below is not also shown.
                if (state.response.code == 401) {
                    ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    return@observe
                }

                Timber.d("${state.response.exception}")
                showFragmentErrorToast("${state.response.message}")
            }
        })
        binding?.addBalanceLabel?.text = title

        adapter = AddBalanceAdapter(this)

        binding?.addNewBalanceBtn?.run {
            setSafeClickListener {
                navigate(
                    findNavController(),
                    SelectBalanceBottomSheetFragmentDirections.actionSelectBalanceBottomSheetFragmentToAddBalanceFragment(balanceList)
                )
            }
        }

        binding?.balancesRv?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@SelectBalanceBottomSheetFragment.adapter
        }

        // Submits a mutable list copy, since the navigation argument arrives as an array.
        adapter?.submitList(balanceList.toMutableList())
    }

}
