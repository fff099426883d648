package co.lanrevan.mobile.android.ui.dashboard.invoice

import co.lanrevan.mobile.android.databinding.CreateInvoiceItemBinding

/**
 * Same refresh as the other listeners: text is unused and updateItemFromInputs reads all fields.
 */
internal class InvoiceVhBindLambda4(
    val binding: CreateInvoiceItemBinding,
    val item: Item,
    val adapter: CreateOrEditInvoiceFragment.InvoiceItemAdapter
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        adapter.InvoiceVH(binding).updateItemFromInputs(binding, item)
    }

}
