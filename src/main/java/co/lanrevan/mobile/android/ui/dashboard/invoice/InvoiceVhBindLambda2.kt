package co.lanrevan.mobile.android.ui.dashboard.invoice

import co.lanrevan.mobile.android.databinding.CreateInvoiceItemBinding

/**
 * Ignores the changed text and re-reads the whole row through updateItemFromInputs.
 */
internal class InvoiceVhBindLambda2(
    val binding: CreateInvoiceItemBinding,
    val item: Item,
    val adapter: CreateOrEditInvoiceFragment.InvoiceItemAdapter
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        adapter.InvoiceVH(binding).updateItemFromInputs(binding, item)
    }
}
