/*
 * Stores on the fragment the recipient type whose id matches the picked id, then calls
 * updateRecipientTypeView.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

internal class RecipientSelectionHandler(private val fragment: AddBeneficiary) : (String) -> Unit {
    override fun invoke(id: String) {
        // An id with no match stores null.
        fragment.selectedRecipientType = fragment.recipientTypes.find { it.id == id }
        fragment.updateRecipientTypeView()
    }
}
