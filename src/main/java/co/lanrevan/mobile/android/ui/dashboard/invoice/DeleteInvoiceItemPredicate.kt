package co.lanrevan.mobile.android.ui.dashboard.invoice

/**
 * Matches by id alone, so every entry sharing item's id matches, not just one.
 */
internal class DeleteInvoiceItemPredicate(val item: Item) : Function1<Item, Boolean> {

    override fun invoke(p1: Item): Boolean {
        return p1.id == this.item.id
    }
}
