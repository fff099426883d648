/*
 * Turns a picked category string into the first bill payment with that category, stores it on the
 * fragment (null when none matches), then has the fragment load operators.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse

internal class CategorySelectedHandler(
    private val fragment: PayBillFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A null or non-string argument makes this cast throw before any fragment state changes.
        val selected = it as String
        fragment.selectedBillPayment = fragment.billPayments?.firstOrNull { billPayment: BillPaymentResponse -> billPayment.category == selected }
        fragment.loadOperators()
    }
}
