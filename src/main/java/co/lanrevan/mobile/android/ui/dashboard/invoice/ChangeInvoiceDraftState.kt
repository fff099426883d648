package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.view.View

/**
 * The "update invoice" tap that InvoiceStateObserver sets on a draft being edited (kind 0). The class
 * was missing; written from that caller: it runs the screen's save, which updates the invoice.
 */
internal class ChangeInvoiceDraftState(
    private val fragment: CreateOrEditInvoiceFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.saveButton.performClick()
    }
}
