/*
 * Matches any Item whose id equals the stored item's id.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

internal class DeleteInvoiceItemPredicate(val item: Item) : Function1<Item, Boolean> {

    override fun invoke(candidate: Item): Boolean {
        return candidate.id == this.item.id
    }
}
