/*
 * Opens the selection sheet with the debit cards that fit the current balance's currency, and
 * marks the card that is already selected. The picked id comes back through
 * DepositCardSelectedListener.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate

internal class DepositCardClickListener(private val fragment: DepositFragment) :
    () -> Unit {
    override fun invoke() {
        val selectedCard = fragment.cards.firstOrNull { it.id == fragment.selectedCard?.id }
        val filteredCards = fragment
            .cards
            .filter {
                // A card passes if its currency contains the balance currency or if its id equals
                // cardIdKey. For example, with balance currency "USD", an entry whose id is
                // cardIdKey passes whatever its own currency. Even that entry is dropped when no
                // balance is chosen, because the null check fails first.
                val currency = fragment.walletBalance?.currency
                currency != null &&
                    (it.currency?.contains(currency) == true ||
                        it.id == fragment.cardIdKey)
            }
        fragment.findNavController().safeNavigate(DepositFragmentDirections.actionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
            filteredCards.map {
                // Unlike bank rows, card rows also pass the card's currency to the sheet.
                CustomBSData(
                    id = it.id,
                    key = "cardPaymentId",
                    description = it.toString(),
                    currency = it.currency,
                    selected = selectedCard?.id == it.id
                )
            }
                .toTypedArray(),
            fragment.getString(R.string.select_debit_card)
        ))
    }
}
