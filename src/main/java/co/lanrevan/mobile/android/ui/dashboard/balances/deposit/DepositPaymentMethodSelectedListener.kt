/*
 * Stores the deposit method picked in the sheet as selectedDepositMethod, which is null for an
 * unknown id, and hands it to updateDepositMethod.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

internal class DepositPaymentMethodSelectedListener(private val fragment: DepositFragment) :
    (String) -> Unit {
    override fun invoke(paymentMethodId: String) {
        fragment.selectedDepositMethod = fragment.depositMethods.firstOrNull { it.id == paymentMethodId }
        fragment.updateDepositMethod(fragment.selectedDepositMethod)
    }
}
