/*
 * Shows the user's saved cards and the beneficiaries that match the currently selected wallet
 * currency, with delete flows for both. setup attaches the adapters, starts the card, bank and
 * base wallet requests and observes each one. The base wallet result sets selectedBalance, and
 * updateUI then filters the cached beneficiaries list by that currency. A card is removed from the
 * list as soon as its delete starts and is put back if the confirmation is declined, while
 * beneficiaries go through an edit-or-delete sheet and then a confirmation sheet. A 401 from any
 * request logs the session out, and onPause saves the selected currency so the next visit starts
 * on it.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.BeneficiaryAdapter
import co.lanrevan.mobile.android.adapter.CardAdapter
import co.lanrevan.mobile.android.adapter.enableSwipeToDelete
import co.lanrevan.mobile.android.adapter.getBeneficiariesCardSpacingDecoration
import co.lanrevan.mobile.android.bottomsheet.EditOrDeleteBeneficiaryBottomSheetFragment
import co.lanrevan.mobile.android.bottomsheet.GenericDeleteBottomSheetFragment
import co.lanrevan.mobile.android.databinding.FragmentCardsAndBeneficiariesBinding
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.extension.getCurrencyFlagRes
import co.lanrevan.mobile.android.utils.extension.getNavResult
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import session.SessionExpiry
import unnamed.UrlStringHelpers
import timber.log.Timber

/**
 * Both ViewFlippers on this screen are driven by child index: 0 while loading, 1 for the list, 2
 * for the empty state and 3 for a load error.
 */
class CardsAndBeneficiariesFragment :
    BaseViewBindingFragment<FragmentCardsAndBeneficiariesBinding>() {

    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Created lazily so it is built on first use in setup; a tap on a card and a swipe both go to
     * showDeleteCard with the adapter position.
     */
    private val cardAdapter by lazy {
        CardAdapter(
            onItemClick = ::showDeleteCard
        )
    }

    /**
     * The position passed here indexes the adapter's current, currency-filtered list, not the full
     * beneficiaries list.
     */
    private val beneficiaryAdapter by lazy {
        BeneficiaryAdapter(
            onItemClick = { position ->
                openDeleteOrEditBeneficiariesBottomSheet(position)
            }
        )
    }
    private val walletViewModel : WalletViewModel by viewModels()

    /**
     * Holds the full, unfiltered list from the last successful bank list response; the adapter is
     * only given currency-filtered subsets of it, so a currency change can re-filter without a new
     * request.
     */
    var beneficiaries: List<BeneficiaryItem> = mutableListOf()
    /**
     * Filled from the base wallet response and used both to build the currency picker options and
     * to look up the wallet chosen in it.
     */
    var walletBalances: List<WalletBalance> = mutableListOf()
    /**
     * Null until the base wallet succeeds; updateUI does nothing while it is null.
     */
    var selectedBalance: WalletBalance? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCardsAndBeneficiariesBinding
        get() = FragmentCardsAndBeneficiariesBinding::inflate

    override fun setup() {

        binding?.apply {

            savedCardsRecyclerView.adapter = cardAdapter
            beneficiariesRecyclerView.apply {
                adapter = beneficiaryAdapter
                addItemDecoration(getBeneficiariesCardSpacingDecoration(requireContext()))
            }
        }
        // The request starts before the observer is attached; LiveData hands a newly attached
        // observer its current value, so a result that is already set is still shown.
        accountViewModel.getUserCardList()
        accountViewModel.cardList.liveData.observe(viewLifecycleOwner) { result ->
            when (result) {

                is AppState.Success -> {
                    val cards = result.response.data
                    cardAdapter.submitList(cards)
                    // For example, an empty card list shows child 2, the empty state, and three
                    // cards show child 1, the list.
                    binding?.savedCardsFlipper?.displayedChild =
                        if (cards.isEmpty()) 2 else 1
                }

                is AppState.Loading -> {
                    binding?.savedCardsFlipper?.displayedChild = 0
                }

                is AppState.Error -> {

                    val errorResponse = result.response
                    val activity = requireActivity()
                    Timber.e("Error is ${errorResponse.code}")

                    when (errorResponse.code) {

                        // Any other error code shows the card error page, child 3, instead of
                        // logging out.
                        401 -> {
                            SessionExpiry.logOut(
                                activity as MainActivity,
                                "getApplication(...)",
                                "Token Expired!",
                                true
                            )
                        }

                        else -> {
                            binding?.savedCardsFlipper?.displayedChild = 3
                        }
                    }
                }

                else -> {}
            }
        }

        accountViewModel.getUserBankList()
        accountViewModel.bankList.liveData.observe(viewLifecycleOwner) { result ->
            when (result) {

                is AppState.Success -> {
                    val benList = result.response.data
                    // The full list is kept so updateUI can re-filter it when the user picks
                    // another currency.
                    beneficiaries = benList.toMutableList()

                    // If this arrives before the base wallet, selectedBalance is null and no
                    // beneficiary whose currency is set will match, so the empty state shows until
                    // updateUI re-filters.
                    val filtered = benList.filter { it.currency == selectedBalance?.currency }
                    beneficiaryAdapter.submitList(filtered)

                    binding?.savedBeneficiariesFlipper?.displayedChild =
                        if (filtered.isEmpty()) 2 else 1
                }

                is AppState.Loading -> {
                    binding?.savedBeneficiariesFlipper?.displayedChild = 0
                }

                is AppState.Error -> {

                    val errorResponse = result.response
                    val activity = requireActivity()
                    Timber.e("Error is ${errorResponse.code}")

                    when (errorResponse.code) {
                        401 -> {
                            SessionExpiry.logOut(
                                activity as MainActivity,
                                "getApplication(...)",
                                "Token Expired!",
                                true
                            )
                        }

                        else -> {
                            binding?.savedBeneficiariesFlipper?.displayedChild = 3
                        }
                    }
                }

                else -> {}
            }
        }

        // Swiping a card starts the same optimistic delete as tapping it.
        enableSwipeToDelete(requireContext(), binding?.savedCardsRecyclerView, ::showDeleteCard)

        binding?.apply {

            // The header button and the empty-state button both lead to the same add-beneficiary
            // destination.
            addBeneficiaryBtn.setSafeClickListener {
                UrlStringHelpers.navigateAction(R.id.action_navigation_cards_to_addOrEditBeneficiaryFragment, findNavController())
            }
            addBeneficiaryEmptyState.addBeneficiaryBtn.setSafeClickListener {
                UrlStringHelpers.navigateAction(R.id.action_navigation_cards_to_addOrEditBeneficiaryFragment, findNavController())
            }
            backView.show()
            backView.setSafeClickListener {
                findNavController().navigateUp()
            }


            // Builds one picker option per wallet, keyed by walletId; the key matches the nav
            // result key read below, so the sheet's choice comes back to this fragment.
            selectCurrencyCard.setSafeClickListener{

                // For example, with wallets in two currencies and the second one's currency
                // selected, only that wallet's option is marked selected; if nothing is selected,
                // no option is.
                val  currItem = walletBalances.firstOrNull { it.currency == selectedBalance?.currency }
                val currencyList = walletBalances.map {
                    CustomBSData(
                        id = it.walletId,
                        key = "walletId",
                        image = it.accountHolder,
                        title = it.walletType,
                        selected = it.walletId == currItem?.walletId
                    )
                }
                findNavController().navigateSafely(
                    CardsAndBeneficiariesFragmentDirections.actionCardAndBeneficiariesToSelectCurrencyBottomSheet(
                        currencyList.toTypedArray(), getString(
                            R.string.select_currency
                        )
                    )

                )
            }

            // The picker returns a walletId; an id that matches no wallet sets selectedBalance to
            // null, and updateUI then leaves the screen as it was.
            getNavResult<String>(this@CardsAndBeneficiariesFragment, "walletId")
                ?.observe(viewLifecycleOwner) { walletId ->
                    selectedBalance = walletBalances.firstOrNull {
                        it.walletId == walletId
                    }
                    updateUI()
                }



            // This response drives the currency chip and the starting currency used to filter
            // beneficiaries.
            walletViewModel.getBaseWallet()
            walletViewModel.getBaseWalletState.liveData.observe(viewLifecycleOwner) { state ->

                when (state) {
                    is AppState.Error -> {

                        val errorResponse = state.response
                        val activity = requireActivity()
                        Timber.e("Error is ${errorResponse.code}")

                        when (errorResponse.code) {
                            401 -> {
                                SessionExpiry.logOut(
                                    activity as MainActivity,
                                    "getApplication(...)",
                                    "Token Expired!",
                                    true
                                )
                            }

                            else -> {
                                // On a non-401 error the chip is hidden completely, while Loading
                                // only makes it invisible so it keeps its space in the layout.
                                selectCurrencyCard.hide()
                                val exception = errorResponse.exception
                                Timber.e("CardsAndBeneficiariesFragment: %s", exception?.message.toString())
                            }
                        }
                    }


                    is AppState.Loading -> {
                        selectCurrencyCard.visibility = View.INVISIBLE
                    }

                    is AppState.Success -> {
                        val baseWalletData = state.response.data
                        selectCurrencyCard.show()
                        // Replaces any earlier wallet list, so each success resets the selection
                        // from the saved default.
                        walletBalances = baseWalletData.toWalletBalanceList()
                        // Prefer the saved default currency, else the first wallet
                        selectedBalance =
                            walletBalances.firstOrNull { it.currency == SessionManager().getDefaultCurrency() }
                                ?: walletBalances.firstOrNull()
                        updateUI()
                    }

                    else -> {}
                }

            }
        }

        // Events whose consume() returns null are skipped, so a delete result is only shown while
        // it has not yet been consumed.
        accountViewModel.deleteBankEvent.liveData.observe(viewLifecycleOwner){ event ->
            val state = event.consume() ?: return@observe
            when (state) {

                is AppState.Success -> {
                    showSuccessToast(getString(R.string.beneficiary_deleted))
                }

                is AppState.Error -> {
                    val errorResponse = state.response
                    val activity = requireActivity()
                    Timber.e("Error is ${errorResponse.code}")
                    when (errorResponse.code) {
                        401 -> {
                            SessionExpiry.logOut(
                                activity as MainActivity,
                                "getApplication(...)",
                                "Token Expired!",
                                true
                            )
                        }

                        else -> {
                            showFragmentErrorToast(errorResponse.message)
                        }
                    }
                }

                else -> {}
            }
        }

        accountViewModel.deleteCardEvent.liveData.observe(viewLifecycleOwner){ event ->
            val state = event.consume() ?: return@observe
            when (state) {

                is AppState.Success -> {
                    showSuccessToast(getString(R.string.card_deleted))
                }

                is AppState.Error -> {
                    val errorResponse = state.response
                    val activity = requireActivity()
                    Timber.e("Error is ${errorResponse.code}")
                    when (errorResponse.code) {
                        401 -> {
                            SessionExpiry.logOut(
                                activity as MainActivity,
                                "getApplication(...)",
                                "Token Expired!",
                                true
                            )
                        }
                        else -> {
                            showFragmentErrorToast(errorResponse.message)
                            // The card was already removed from the adapter in showDeleteCard, so
                            // after a failed delete the list is fetched again to bring it back.
                            accountViewModel.getUserCardList()
                        }
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Removes the card from the adapter before asking for confirmation, then either sends the
     * delete request or puts the card back, depending on how the sheet is dismissed.
     */
    private fun showDeleteCard(position : Int){
        // Switches to the empty state when the card being removed is the last one; with one card,
        // the list becomes empty after the removal below.
        if (cardAdapter.currentList.size <= 1){
            binding?.savedCardsFlipper?.displayedChild = 2
        }
        val list = cardAdapter.currentList.toMutableList()
        // For example, with three cards and position 1, the middle card is taken out and two cards
        // remain on screen while the sheet is open.
        val item = list.removeAt(position)
        cardAdapter.submitList(list)
        GenericDeleteBottomSheetFragment.show(
            fragmentManager = childFragmentManager,
            bottomSheetTitle = getString(R.string.delete_card),
            bottomSheetDescription = getString(R.string.confirm_delete_card),
            actionButtonText = getString(R.string.delete_card),
            onDismiss = { confirmed ->
                if (confirmed){
                    // A card without an id is dropped from the list but no delete request is sent.
                    item.id?.let {
                        accountViewModel.deleteUserCard(it)
                    }
                }else{
                    // Put the swiped card back where it was
                    val list = cardAdapter.currentList.toMutableList()
                    // The card is inserted back at its old index in the list as it stands when the
                    // sheet closes, and the flipper returns to the list view.
                    list.add(position, item)
                    cardAdapter.submitList(list)
                    binding?.savedCardsFlipper?.displayedChild = 1
                }
            }
        )
    }

    /**
     * The sheet is told the tapped position and passes it back with the chosen action, so the
     * handler knows which beneficiary to act on.
     */
    private fun openDeleteOrEditBeneficiariesBottomSheet(position: Int) {
        val editOrDeleteBeneficiaryBottomSheetFragment = EditOrDeleteBeneficiaryBottomSheetFragment()
        editOrDeleteBeneficiaryBottomSheetFragment.onActionSelected = { position, action ->
            handleDeleteOrEditSelection(position!!,action)
        }
        editOrDeleteBeneficiaryBottomSheetFragment.selectedPosition = position
        editOrDeleteBeneficiaryBottomSheetFragment.show(childFragmentManager,
            "EditOrDeleteBeneficiaryBottomSheetFragment")

    }
    /**
     * Only DELETE is handled here; any other action from the sheet has no effect in this method.
     */
    private fun handleDeleteOrEditSelection(position: Int, action: EditOrDeleteBeneficiaryBottomSheetFragment.ACTION) {
        when (action) {
            EditOrDeleteBeneficiaryBottomSheetFragment.ACTION.DELETE -> {
                GenericDeleteBottomSheetFragment.show(
                    fragmentManager = childFragmentManager,
                    bottomSheetTitle = getString(R.string.delete_beneficiary),
                    bottomSheetDescription = getString(R.string.confirm_delete_beneficiary),
                    actionButtonText = getString(R.string.delete_beneficiary),
                    onDismiss = { confirmed ->
                        if (confirmed){

                            // The position refers to the filtered adapter list, so the item is
                            // taken from there and then removed from the full list by value.
                            val list = beneficiaryAdapter.currentList.toMutableList()
                            val item = list.removeAt(position)
                            // Removing it from the cached full list as well stops updateUI from
                            // showing it again on a later currency change.
                            beneficiaries = beneficiaries - item

                            beneficiaryAdapter.submitList(list)

                            // The request is sent only for items with an id; the item is removed
                            // from the screen either way.
                            item.id?.let {
                                accountViewModel.deleteUserBank(it)

                            }
                        }
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Applies the selected currency to the chip and re-filters beneficiaries from the cached full
     * list, with no new network call.
     */
    private fun updateUI() {

        val currency = selectedBalance?.currency ?: return

        binding?.apply {

            // Update top currency chip
            currencyText.text = currency
            // The flag drawable is resolved from the currency code through getCurrencyFlagRes.
            currencyFlag.loadRoundedResourceImage(
                getCurrencyFlagRes(currency)
            )
        }

        // Filter beneficiaries for this currency
        val filteredBeneficiaries = beneficiaries.filter {
            it.currency == currency
        }

        // For example, switching from one currency to another replaces the visible beneficiaries
        // with only those in the newly chosen currency.
        beneficiaryAdapter.submitList(filteredBeneficiaries)

        binding?.savedBeneficiariesFlipper?.displayedChild = if (filteredBeneficiaries.isEmpty()) {
            2  // Empty state
        } else {
            1  // Recycler view
        }
    }

    /**
     * Calls the account view model's onCleared when the view is torn down, before the base class
     * cleanup runs.
     */
    override fun onDestroyView() {
        accountViewModel.onCleared()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Saves the current currency as the default; the base wallet success handler reads it to
        // pick the starting wallet. Null is passed when no wallet has been selected.
        SessionManager().setDefaultCurrency(selectedBalance?.currency)
    }

}
