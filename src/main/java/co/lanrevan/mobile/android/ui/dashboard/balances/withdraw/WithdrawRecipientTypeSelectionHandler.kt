/*
 * Sets recipientType to the entry of recipientTypes with the given id, or null if none matches,
 * then refreshes the recipient-type UI.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawRecipientTypeSelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(typeId: String) {
        fragment.recipientType = fragment.recipientTypes.find { it.id == typeId }
        fragment.updateRecipientTypeUi() } }
