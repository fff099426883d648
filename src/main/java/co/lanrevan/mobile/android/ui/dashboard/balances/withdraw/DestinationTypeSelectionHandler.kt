package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.model.DestinationType

/**
 * Handles selection of a destination type from the list and updates UI accordingly.
 *
 * @property fragment The WithdrawSavedFragment instance.
 */
internal class DestinationTypeSelectionHandler(
    private val fragment: WithdrawSavedFragment
): Function1<String, Unit> {
    override fun invoke(id: String) {
        // destinationTypes may be null; then, or when no id matches, the selected type becomes
        // null.
        val destinationType: DestinationType? = fragment.destinationTypes?.find { item -> item.id == id }
        fragment.selectedDestinationType = destinationType
        // Any chosen beneficiary is cleared on every type selection, before selectDestinationType
        // runs.
        fragment.selectedBeneficiary = null
        fragment.selectDestinationType(fragment.selectedDestinationType)
    }
}
