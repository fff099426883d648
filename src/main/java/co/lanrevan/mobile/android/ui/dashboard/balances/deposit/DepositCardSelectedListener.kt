/*
 * Stores the card picked in the sheet as selectedCard, which is null for an unknown id, and passes
 * it to updateCardSelection.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

internal class DepositCardSelectedListener(private val fragment: DepositFragment) :
    (String) -> Unit {
    override fun invoke(cardId: String) {
        fragment.selectedCard = fragment.cards.firstOrNull { it.id == cardId }
        fragment.updateCardSelection(fragment.selectedCard)
    }
}
