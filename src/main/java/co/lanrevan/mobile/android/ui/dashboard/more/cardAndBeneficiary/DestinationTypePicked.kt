/*
 * Stores the destination type whose id matches the picked id, which is null if destinationTypes is
 * null or has no match, and updates which fields are shown for it.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

internal class DestinationTypePicked(
    private val beneficiary: AddBeneficiary
) : (String) -> Unit {
    override fun invoke(id: String) {
        with(beneficiary) {
            selectedDestinationType = destinationTypes?.find { it.id == id }
            updateUIVisibilityBasedOnDestinationType(
                selectedDestinationType
            )
        }
    }
}
