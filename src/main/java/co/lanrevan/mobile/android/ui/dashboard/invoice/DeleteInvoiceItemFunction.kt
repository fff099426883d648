/*
 * Wraps the fragment's deleteInvoiceItem as an item callback, so each invocation deletes the given
 * item.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

internal class DeleteInvoiceItemFunction(fragment: CreateOrEditInvoiceFragment) : (Item) -> Unit {
    private val receiver: CreateOrEditInvoiceFragment = fragment

    override fun invoke(item: Item) {
        receiver.deleteInvoiceItem(item)
    }
}
