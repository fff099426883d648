/*
 * Opens the selection bottom sheet with one row per destination type and the current choice
 * marked. Each row is tagged with the key destinationId, and its title is the type name passed
 * through toDisplayMethod.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.toDisplayMethod

internal class DestinationSheetOpener(private val fragment: AddBeneficiary) : () -> Unit {
    override fun invoke() {
        // Matches on id rather than on the object itself, so a selected type that is a different
        // instance with the same id is still marked.
        val destinationType = fragment.destinationTypes?.find { it.id == fragment.selectedDestinationType?.id }
        // A null destinationTypes list becomes an empty array, so the sheet still opens but has no
        // rows.
        val destinationTypes = fragment.destinationTypes?.map {
            CustomBSData(
                id = it.id,
                key = "destinationId",
                title = it.name.toDisplayMethod(),
                selected = destinationType?.id == it.id
            )
        } ?: emptyList()

        navigate(
            fragment.findNavController(), AddBeneficiaryDirections
                .actionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(
                    destinationTypes.toTypedArray(),
                    fragment.getString(R.string.select_destination)
                )
        )
    }
}
