/*
 * Handles an operator pick by id by storing the first matching operator, then refreshing the
 * network view through reflection.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

internal class OperatorSelectedHandler(
    private val fragment: BuyAirtimeFragment
) : (String?) -> Unit {

    override fun invoke(operatorId: String?) {
        // If operators is null or no operatorId matches, null is stored and is still passed to
        // updateNetwork.
        fragment.selectedOperator = fragment.operators?.firstOrNull { it.operatorId == operatorId }

        // updateNetwork is private to the fragment
        BuyAirtimeFragment::class.java
            .getDeclaredMethod("updateNetwork", co.lanrevan.mobile.shared.domain.model.billPayment.BillOperator::class.java)
            .apply { isAccessible = true }
            .invoke(fragment, fragment.selectedOperator)
    }
}
