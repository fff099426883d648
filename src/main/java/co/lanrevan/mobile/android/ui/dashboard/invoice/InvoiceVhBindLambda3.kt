package co.lanrevan.mobile.android.ui.dashboard.invoice

import co.lanrevan.mobile.android.databinding.CreateInvoiceItemBinding

/**
 * Like the other row listeners, drops text and refreshes item from every input in binding.
 */
internal class InvoiceVhBindLambda3(
    val binding: CreateInvoiceItemBinding,
    val item: Item,
    val adapter: CreateOrEditInvoiceFragment.InvoiceItemAdapter
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        adapter.InvoiceVH(binding).updateItemFromInputs(binding, item)
    }

}
