/*
 * Finds the first filtered operator whose operatorId equals the picked string and stores it on the
 * fragment, null if none matches or the list is unset. It then refreshes the selected details.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.shared.domain.model.billPayment.BillOperator

internal class PayBillOperatorSelectedHandler(
    private val fragment: PayBillFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val selected = it as String
        fragment.selectedOperator = fragment.filteredOperators?.firstOrNull { operator: BillOperator -> operator.operatorId == selected }
        fragment.updateSelectedDetails()
    }
}
