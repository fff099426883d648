package co.lanrevan.mobile.android.ui.dashboard.invoice

import co.lanrevan.mobile.android.databinding.CreateInvoiceItemBinding

/**
 * Same refresh as the other listeners: p1 is unused and updateItemFromInputs reads all fields.
 */
internal class InvoiceVhBindLambda4(
    val binding: CreateInvoiceItemBinding,
    val item: Item,
    val adapter: CreateOrEditInvoiceFragment.InvoiceItemAdapter
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        adapter.InvoiceVH(binding).updateItemFromInputs(binding, item)
    }

}
