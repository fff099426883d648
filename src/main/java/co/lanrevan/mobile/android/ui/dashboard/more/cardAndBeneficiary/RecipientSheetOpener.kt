/*
 * Opens the selection bottom sheet with one row per recipient type and the current type marked.
 * Each row is tagged with the key recipientTypeId.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.navigate

internal class RecipientSheetOpener(private val fragment: AddBeneficiary) : () -> Unit {
    override fun invoke() {
        // Matches by equality with selectedRecipientType, so the result is null when nothing is
        // selected.
        val recipientType = fragment.recipientTypes.find { it == fragment.selectedRecipientType }
        // This list is not nullable, so no empty fallback is needed. Each title is resolved from
        // the type's string resource id.
        val recipientTypes = fragment.recipientTypes.map {
            CustomBSData(
                id = it.id,
                key = "recipientTypeId",
                title = fragment.getString(it.title),
                selected = recipientType?.id == it.id
            )
        }

        navigate(
            fragment.findNavController(), AddBeneficiaryDirections
                .actionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(
                    recipientTypes.toTypedArray(),
                    fragment.getString(R.string.select_recepient_type)
                )
        )
    }
}
