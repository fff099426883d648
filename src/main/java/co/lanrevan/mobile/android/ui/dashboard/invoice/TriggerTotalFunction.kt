/*
 * Wraps the fragment's triggerTotal as a no-argument callback that recalculates totals when
 * invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

internal class TriggerTotalFunction(fragment: CreateOrEditInvoiceFragment) : () -> Unit {
    private val receiver: CreateOrEditInvoiceFragment = fragment

    override fun invoke() {
        receiver.triggerTotal()
    }
}
