/*
 * Shows the user's first virtual card and that card's transactions. setup asks the view model for
 * the card list and observes two LiveData states. A successful, non-empty card list passes its
 * first entry to updateCardDetails. That method stores the card id and status, fills the card
 * views, rebinds the action buttons and requests the card's transactions. Those transactions
 * arrive on the second observer, which maps them into the transactions field and gives the adapter
 * a copy. A 401 from either request raises a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ToastHelper
import app.ui.clicks.FragmentActionClickListener
import app.ui.listeners.ClickDispatcher
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.CardTransactionsAdapter
import co.lanrevan.mobile.android.databinding.FragmentCardBinding
import co.lanrevan.mobile.android.model.VirtualCardData
import co.lanrevan.mobile.android.model.VirtualCardTransactionData
import co.lanrevan.mobile.android.model.toVirtualCardData
import co.lanrevan.mobile.android.model.toVirtualCardTransactionDataList
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.extension.copyToClipboard
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getCardIconRes
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel
import timber.log.Timber

class CardFragment :
    BaseViewBindingFragment<FragmentCardBinding>(),
    CardTransactionsAdapter.Interaction {

    /**
     * Set from the first card's id in updateCardDetails, and null until a card list with at least
     * one entry arrives.
     */
    var cardId: String? = null
    private var transactionsAdapter: CardTransactionsAdapter? = null
    private val viewModel by viewModels<VirtualCardViewModel>()
    /**
     * Replaced, not appended to, on each successful transactions response, so it holds only the
     * latest card's transactions.
     */
    private var transactions: MutableList<VirtualCardTransactionData> = mutableListOf()

    /**
     * Null until the first card loads; after that it is true only when the card status is exactly
     * "active".
     */
    var isCardActive: Boolean? = null

    override fun setup() {
        // Starts the chain: the card-list result leads to updateCardDetails, which then requests
        // transactions.
        viewModel.fetchListOfVirtualCards()

        viewModel.virtualCardsState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                val result = it.response.data
                // A null or empty list shows flipper child 1, the same child that a non-401 error
                // shows; only a non-empty list reaches child 2.
                if (result.isNullOrEmpty()) {
                    binding?.viewFlipper?.displayedChild = 1
                } else {
                    // Show Result
                    updateCardDetails(
                        result[DEFAULT_INDEX].toVirtualCardData()
                    )
                    binding?.viewFlipper?.displayedChild = 2
                }
                Timber.d(result.toString())
            }

            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                // HTTP 401: the session token has expired
                val isExpiredToken = it.response.code == 401
                if (isExpiredToken) {
                    ToastHelper.showToast(
                        activity as MainActivity,
                        "getApplication(...)",
                        "Token Expired!",
                        true
                    )
                } else {
                    // Render Error View
                    binding?.viewFlipper?.displayedChild = 1
                    Timber.d(it.response.message.toString())
                }
            }
        }

        // Emits after fetchVirtualCardTransactions is called in updateCardDetails; if the response
        // has null transactions, the field becomes an empty list.
        viewModel.cardTransactionsState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                // Show Result
                transactions = it
                    .response
                    .data
                    .transactions
                ?.let { list -> toVirtualCardTransactionDataList(list) }
                    ?.toMutableList() ?: mutableListOf()

                // An empty result hides the whole transaction card and does not call submitList,
                // so the adapter keeps its previous items.
                if (transactions.isEmpty()) {
                    binding?.transactionCardView?.visibility = View.GONE
                } else {
                    binding?.transactionCardView?.visibility = View.VISIBLE
                    // Passes a separate copy of the list rather than the field itself.
                    transactionsAdapter?.submitList(transactions.toMutableList())
                }


                Timber.d("Sam ${transactions.firstOrNull()?.amount}")
            }

            val activity = requireActivity()
            // Here a non-401 error is only logged, so the flipper and the transaction card keep
            // their current state.
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                // HTTP 401: the session token has expired
                val isExpiredToken = it.response.code == 401

                if (isExpiredToken) {
                    ToastHelper.showToast(
                        activity as MainActivity,
                        "getApplication(...)",
                        "Token Expired!",
                        true
                    )
                } else {
                    Timber.d(it.response.message.toString())
                }
            }
        }

        // The fragment receives item taps through its Interaction callback, onHistoryClicked.
        transactionsAdapter = CardTransactionsAdapter(this)

        // An exact match: only the status text "verified" counts as verified.
        val userKycVerificationStatus = sessionManager
            .getUser()
            .kycStatus == "verified"

        binding?.largeCardImage1?.loadRoundedResourceImage(R.drawable.card_create_cut_right)
        // The KYC flag is computed once per setup call and passed to the listener, so a later
        // status change is seen only when setup runs again.
        binding?.createVirtualCardBtn?.setOnClickListener(
            FragmentActionClickListener(
                0,
                this,
                userKycVerificationStatus
            )
        )
        binding?.conversionHistoryRv?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transactionsAdapter
        }
        // Keeps the list from taking part in nested scrolling with its parent.
        binding?.conversionHistoryRv?.isNestedScrollingEnabled = false
        // On a fresh fragment the field is still empty, so the list starts blank until the
        // transactions observer fills it.
        transactionsAdapter?.submitList(transactions.toMutableList())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Called only by the card-list observer with the first card; each new card list therefore
     * re-renders the card, rebinds every listener and fetches transactions again.
     */
    private fun updateCardDetails(data: VirtualCardData) {
        cardId = data.id
        isCardActive = data.status == "active"
        // No transactions are requested when the card has no id.
        cardId?.let {
            viewModel.fetchVirtualCardTransactions(it)
        }
        if (isCardActive == true) {
            binding?.largeCardImage?.loadRoundedResourceImage(R.drawable.ic_balance_card_vieww)
        } else {
            binding?.largeCardImage?.loadRoundedResourceImage(R.drawable.ic_balance_card_view_dull)
        }
        // The icon depends on the last four characters of the card number: a number ending 4242
        // passes "4242" to getCardIconRes, and a null number passes null.
        binding?.issuerLogo?.loadRoundedResourceImage(data.cardNumber?.takeLast(4)?.getCardIconRes())
        binding?.cardBalanceValue?.text = data.balance?.formatMoney(data.currency)
        binding?.cardNameValue?.text = data.name
        binding?.cardNumberValue?.text = data.maskedPan
        binding?.copyCardName?.setOnSafeClickListener {
            // toString() turns a null name into the text "null" before it is copied.
            copyToClipboard(
                data.name.toString()
            ) {
                showSuccessToast(getString(R.string.card_name_copied))
            }
        }
        // Each action view gets a listener bound to this card's data and a numeric action code,
        // replacing the listener from any earlier card.
        binding?.copyCardNumber?.setOnClickListener(
            CardActionClickListener(
                this,
                data,
                0
            )
        )
        binding?.addMoneyView?.setOnClickListener(
            ClickDispatcher(
                12,
                this
            )
        )
        binding?.cardControlView?.setOnClickListener(
            CardActionClickListener(
                this,
                data,
                3
            )
        )
        // The !! cannot throw because isCardActive was set to a non-null Boolean at the start of
        // this method; an active card shows the freeze label and an inactive one shows the
        // unfreeze label.
        if (isCardActive!!) {
            binding?.freezeCardTitle?.text = getString(R.string.freeze_card)
        } else {
            binding?.freezeCardTitle?.text = getString(R.string.unfreeze_card)
        }
        binding?.freezeCardView?.setOnClickListener(
            CardActionClickListener(
                this,
                data,
                2
            )
        )
        binding?.showAllView?.setOnClickListener(
            CardActionClickListener(
                this,
                data,
                1
            )
        )
    }

    /**
     * Item taps are only logged.
     */
    override fun onHistoryClicked(item: VirtualCardTransactionData) {
        Timber.d(item.toString())
    }

    /**
     * Passes its three arguments straight to FragmentCardBinding.inflate.
     */
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentCardBinding = { fragmentView, container, isAttached ->
        FragmentCardBinding.inflate(fragmentView, container, isAttached)
    }
}
