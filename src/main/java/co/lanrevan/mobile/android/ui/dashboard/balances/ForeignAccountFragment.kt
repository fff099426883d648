/*
 * Shows the frozen wallet balances passed in through navigation arguments, then replaces them with
 * the frozen balances from a fresh wallet fetch. setup attaches a VAAdapter to the RecyclerView
 * and submits the argument list at once. It then calls fetchAllWallet on WalletViewModel and
 * observes the resulting state while the view lives. Adapter callbacks come back through
 * createWallet, which picks a destination by status code.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.adapter.VAAdapter
import co.lanrevan.mobile.android.databinding.FragmentForeignAccountBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import app.navigation.ToastHelper
import timber.log.Timber

class ForeignAccountFragment : BaseViewBindingFragment<FragmentForeignAccountBinding>(),
    VAAdapter.Interaction {

    companion object {
        /**
         * Status that routes to the account request confirmation screen in createWallet.
         */
        const val STATUS_DEFAULT = 0
    }

    private val args: ForeignAccountFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments are read on first use in setup rather than at construction.
     */
    private val balanceList by lazy { args.balanceList }

    private val walletViewModel: WalletViewModel by viewModels()

    /**
     * Holds the latest fetched balances; only the frozen subset reaches the adapter.
     */
    private var balances: MutableList<WalletBalance> = mutableListOf()

    private var balanceAdapter: VAAdapter? = null


    /**
     * Any status other than 2 or STATUS_DEFAULT falls through the when without navigating.
     */
    override fun createWallet(status: Int, walletBalance: WalletBalance) {
        when (status) {
            // Status 2 opens details.
            2 -> {

                findNavController().navigateSafe(
                    ForeignAccountFragmentDirections.actionForeignAccountFragmentToBalanceDetailsFragment(
                        walletBalance
                    )
                )
            }


            STATUS_DEFAULT -> {
                findNavController().navigateSafe(
                    ForeignAccountFragmentDirections.actionForeignAccountFragmentToRequestAccountConfirmationFragment(
                        walletBalance?.currency!!
                    )
                )

            }
        }
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentForeignAccountBinding = BindingInflater

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter reference; setup builds a new adapter each time it runs.
        balanceAdapter = null
    }

    /**
     * A singleton object, so every fragment instance shares one inflater function.
     */
    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentForeignAccountBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentForeignAccountBinding =
            FragmentForeignAccountBinding.inflate(inflater, parent, attachToParent)
    }



    override fun setup() {

        balanceAdapter = VAAdapter(this)

        binding?.vaRv?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = balanceAdapter
        }

        // Elvis binds tighter than ==, so a null frozen flag counts as false; for frozen values
        // true, null and false, only the first balance is kept.
        balanceAdapter?.submitList(balanceList.filter {
            it.frozen ?: false == true
        }.toMutableList())


        binding?.backBtn?.setOnClickListener {

            findNavController().popBackStack()

        }

        //Fetch AllWallet
        walletViewModel.fetchAllWallet()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) {

            when (it) {

                is AppState.Success -> {
                    // Success replaces the argument list with fetched data, using the same frozen
                    // filter.
                    this.balances =
                        it.response.data.toWalletBalances()
                            .toMutableList()

                    balanceAdapter?.submitList(balances.filter {
                        it.frozen ?: false == true
                    }.toMutableList())
                }

                else -> {}

            }

            // requireActivity throws if the fragment is detached; the activity is fetched for
            // every state but used only for the 401 toast.
            val activity = requireActivity()

            if (it is AppState.Error) {

                Timber.d("Error is " + it.response.code)

                // Code 401 is treated as an expired token and shown to the user; any other code
                // only logs the exception message.
                if (it.response.code != 401) {

                    Timber.d(
                        it.response.exception?.message.toString()
                    )
                } else {

                    ToastHelper.showToast(
                        activity as MainActivity,
                        "getApplication(...)",
                        "Token Expired!",
                        true
                    )
                }
            }

        }



    }




}
