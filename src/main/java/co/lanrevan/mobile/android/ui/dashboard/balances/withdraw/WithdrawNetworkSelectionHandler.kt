/*
 * Sets the network type to the entry matching the given id, or null if none matches, and passes it
 * to updateMobileMoneyGroup.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawNetworkSelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(networkId: String) {
        fragment.networkType = fragment.networkTypes?.find { it.id == networkId }
        fragment.updateMobileMoneyGroup(fragment.networkType) } }
