/*
 * Shows the transaction history in a list and switches a view flipper between loading, list, empty
 * and error panels. Setup first fetches wallets. When they arrive, it resets an activity-scoped
 * filter state to cover all of them with type ALL and applies it. Each emission of that filter's
 * change stream starts a transaction query, and the query's result is fed to the adapter. The
 * filter model is shared across the activity, so screens such as the filter dialog opened from the
 * filter card can share its state. All observers here are tied to the view lifecycle.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.adapter.RecentActivitiesAdapter
import co.lanrevan.mobile.android.databinding.FragmentActivityBinding
import co.lanrevan.mobile.android.model.TransactionData
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toTransactionDataList
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import co.lanrevan.mobile.android.utils.extension.onClick
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.formatDate
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.TransactionItem
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class TransactionsFragment : BaseViewBindingFragment<FragmentActivityBinding>(),
    RecentActivitiesAdapter.Interaction {

    /**
     * Nullable so onDestroy can release it. It stays null until setup builds it.
     */
    private var adapter: RecentActivitiesAdapter? = null
    private val mTransactionViewModel by viewModels<TransactionViewModel>()
    private val filterViewModel: TransactionsFilterSharedViewModel by activityViewModels()
    /**
     * Holds the last list received. While it is non-empty, a new Loading state leaves the current
     * rows on screen instead of showing the loading panel.
     */
    private var transactions: List<TransactionItem> = emptyList()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentActivityBinding =
        FragmentActivityBinding::inflate

    private val walletViewModel by viewModels<WalletViewModel>()

    var walletList: List<WalletBalance>? = null

    /**
     * Drops the adapter reference when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun setup() {

        // Load the wallet list
        walletViewModel.fetchAllWallet()


        // init transaction  block
        mTransactionViewModel.transactionList.liveData.observe(viewLifecycleOwner) {
            val activity = requireActivity()
            when (it) {
                is AppState.Loading -> {
                    // Only a load with nothing shown yet switches to child 0. A refetch after a
                    // filter change keeps the old list visible until the result arrives.
                    if (transactions.isEmpty()) {
                        binding?.viewFlipper?.displayedChild = 0
                    }
                }

                is AppState.Success -> {
                    transactions =
                        it.response.data.data ?: emptyList()
                    // Children chosen by state: 0 while loading, 1 with rows, 2 when the result is
                    // empty, 3 on a non-401 error.
                    if (transactions.isEmpty()) {
                        binding?.viewFlipper?.displayedChild = 2
                    } else {
                        binding?.viewFlipper?.displayedChild = 1
                        adapter?.submitList(transactions.toTransactionDataList().toMutableList())
                    }
                }

                is AppState.Error -> {
                    val error = it.response
                    Timber.e("Error is ${error.code}")
                    // A 401 shows a token-expired toast and leaves the flipper as it was, so the
                    // previous panel stays visible.
                    if (error.code == 401) {
                        ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    } else {
                        binding?.viewFlipper?.displayedChild = 3
                        Timber.e(error.exception?.message.toString())
                    }
                }
                else -> {}
            }
        }

        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) {
            val activity = requireActivity()
            when (it) {
                is AppState.Loading -> {

                }

                is AppState.Success -> {
                    walletList = it.response.data.toWalletBalances()
                    binding?.loadingGroup?.visibility = View.VISIBLE
                    binding?.loadingShimmer?.visibility = View.GONE

                    // Replaces the shared filter with a fresh state holding the fetched wallets,
                    // type ALL and null for the other fields, then applies it. Any earlier
                    // selection in the activity is overwritten on every successful wallet fetch.
                    filterViewModel.apply {
                        filterState.value = TransactionsFilterSharedViewModel.FilterState(
                            walletList,
                            null,
                            TransactionsFilterSharedViewModel.TransactionType.ALL,
                            null,
                            null
                        )
                        applyFilters()
                    }

                }

                is AppState.Error -> {
                    val error = it.response
                    Timber.e("Error is ${error.code}")
                    if (error.code == 401) {
                        ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                    } else {
                        Timber.e(error.exception?.message.toString())
                    }
                }
                else -> {}
            }

        }

        // The badge is hidden at zero; otherwise it shows the count as text.
        filterViewModel.activeFilterCount.observe(viewLifecycleOwner) { count ->
            binding?.filterCount?.apply {
                if (count == 0) hide() else {
                    show()
                    text = count.toString()
                }
            }
        }

        lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so filter changes are only acted on while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each filter emission becomes one query. A missing currency or date becomes an
                // empty string, and the limit is fixed at "500". For example, type ALL with no
                // currency or dates sends currencyCode "" and empty start and end dates.
                filterViewModel.filterChanges.collect  {
                    val argType = it.transactionType.value
                    val argCurrency = it.selectedCurrency?.let { wallet -> wallet.currency.toString() } ?: ""
                    val argStartDate = it.fromDate?.formatDate() ?: ""
                    val argEndDate = it.toDate?.formatDate() ?: ""
                    val argSize = "500"
                    mTransactionViewModel.getTransactionListByCurrency(type = argType, currencyCode = argCurrency, limit = argSize, startDate = argStartDate, endDate = argEndDate)
                }
            }
        }

        // init Adapter block
        adapter?.submitList(
            transactions.toTransactionDataList()
                .toMutableList()
        )

        // The stored setting means "show balance" and defaults to true, so a missing key leaves
        // balances visible.
        val isBalanceHidden =
            !sessionManager.settings.getBoolean(sessionManager.balanceShowingKey, true)
        adapter = RecentActivitiesAdapter(this, isBalanceHidden)

        binding?.let { binding ->
            binding.errorLayout.reloadButton.onClick {
                // Reload refetches wallets. Their success resets the filter, which in turn reruns
                // the transaction query.
                walletViewModel.fetchAllWallet()
            }

            // Setup Activity Recycler view
            binding.conversionHistoryRv.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The qualified name picks the fragment's adapter rather than the RecyclerView's
                // own property inside apply.
                adapter = this@TransactionsFragment.adapter
                setHasFixedSize(true)

            }

            binding.selectFilterCard.setOnClickListener {
                findNavController().navigateSafe(
                    TransactionsFragmentDirections.actionGlobalFilterDialogFragment()
                )
            }
        }
        filterViewModel.refresh()
    }

    /**
     * Opens the details screen for the tapped row, passing the item as the navigation argument.
     */
    override fun onHistoryClicked(item: TransactionData) {
        findNavController().navigateSafe(
            TransactionsFragmentDirections.actionNavigationActivityToTransactionDetailsFragment(item)
        )
    }
}
