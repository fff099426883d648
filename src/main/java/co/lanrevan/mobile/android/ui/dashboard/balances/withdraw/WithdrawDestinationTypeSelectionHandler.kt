/*
 * Sets the destination type to the entry matching the given id, or null when none matches, then
 * refreshes the deposit methods.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawDestinationTypeSelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(typeId: String) {
        fragment.destinationType = fragment.destinationTypes?.find { it.id == typeId }
        fragment.updateDepositMethods() } }
