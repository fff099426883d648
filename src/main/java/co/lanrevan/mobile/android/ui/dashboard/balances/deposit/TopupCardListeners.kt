package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.utils.UIEvent

// The handlers this version of the card top-up screen names, written from their calls in TopupCardFragment.

/** The balances: the USD one pays the top-up, and its currency prefixes the amounts shown. */
internal class WalletBalancesObserver(private val fragment: TopupCardFragment) : Observer<AppState<List<WalletResponse>>> {
    override fun onChanged(value: AppState<List<WalletResponse>>) {
        if (value is AppState.Success) {
            fragment.balances = value.response.data.toWalletBalances()
            fragment.selectedBalance = fragment.balances?.find { it.currency == "USD" }
            fragment.binding?.walletBalanceValue?.text = fragment.selectedBalance?.currency
        }
        if (value is AppState.Error) fragment.showFragmentErrorToast(value.response.message)
    }
}

/** The USD quote: its id pays the top-up, its minimum and maximum bound the amount. */
internal class TransactionQuoteObserver(private val fragment: TopupCardFragment) : Observer<AppState<FeeResponse>> {
    override fun onChanged(value: AppState<FeeResponse>) {
        if (value is AppState.Success) {
            val quote = value.response.data
            fragment.quoteId = quote.id
            fragment.minAmount = quote.minimum
            fragment.maxAmount = quote.maximum
            fragment.validateAmount()
        }
        if (value is AppState.Error) fragment.showFragmentErrorToast(value.response.message)
    }
}

/** The top-up's answer, taken once: success goes back to the card. */
internal class CardTopupObserver(private val fragment: TopupCardFragment) : Observer<UIEvent<AppState<CustomResponse>>> {
    override fun onChanged(value: UIEvent<AppState<CustomResponse>>) {
        val state = value.consume() ?: return
        if (state is AppState.Success) {
            fragment.showSuccessToast(state.response.data.message ?: fragment.getString(R.string.card_deposit_successful))
            fragment.findNavController().navigateUp()
        }
        if (state is AppState.Error) fragment.showFragmentErrorToast(state.response.message)
    }
}

internal class BackClickListener(private val fragment: TopupCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigateUp()
    }
}

/** Tops the card up from the USD balance once the amount is within the quote's bounds. */
internal class ContinueClickListener(private val fragment: TopupCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.validateAmount()) return
        fragment.virtualCardViewModel.virtualCardDeposit(
            fragment.quoteId, fragment.cardId, fragment.amount.toDouble(), fragment.selectedBalance?.currency
        )
    }
}

/** The screen is white, so its status bar is too, as on the app's other white screens. */
internal class TopupCardResumeListener(private val fragment: TopupCardFragment) {
    fun onResume() {
        (fragment.activity as? MainActivity)?.setStatusBarColor("#FFFFFF")
    }
}
