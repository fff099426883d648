/*
 * Stores the network type matching the picked id, null when none matches or the list is absent,
 * then redraws the network view.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

internal class NetworkPicked(
    private val beneficiary: AddBeneficiary
) : (String) -> Unit {
    override fun invoke(id: String) {
        with(beneficiary) {
            selectedNetwork = networkTypes?.find { it.id == id }
            updateNetworkView()
        }
    }
}
