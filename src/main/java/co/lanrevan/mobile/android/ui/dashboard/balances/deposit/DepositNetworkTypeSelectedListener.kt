/*
 * Stores the picked network type in phoneNumber only if the method's networks list holds it, and
 * null otherwise. It then updates the network type view.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

internal class DepositNetworkTypeSelectedListener(private val fragment: DepositFragment) :
    (String) -> Unit {
    override fun invoke(networkType: String) {
        fragment.phoneNumber =
            fragment.selectedDepositMethod?.networks?.firstOrNull { it == networkType }
        fragment.updateNetworkType(fragment.phoneNumber)
    }
}
