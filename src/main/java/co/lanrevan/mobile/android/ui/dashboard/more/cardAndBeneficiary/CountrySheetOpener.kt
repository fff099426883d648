/*
 * Opens the selection bottom sheet with one row per supported country and the currently selected
 * country marked. Each row is tagged with the key withdrawCountryId.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.navigate

internal class CountrySheetOpener(private val fragment: AddBeneficiary) : () -> Unit {
    override fun invoke() {
        // Matches by equality with selectedCountryPrefix, so the result is null when nothing is
        // selected.
        val country = fragment.supportedCountryList?.find { it == fragment.selectedCountryPrefix }
        // A null country list gives an empty array, so the sheet still opens but has no rows.
        val countries = fragment.supportedCountryList?.map {
            CustomBSData(
                id = it.isoCode,
                key = "withdrawCountryId",
                title = it.countryName,
                selected = country?.isoCode == it.isoCode
            )
        } ?: emptyList()

        navigate(
            fragment.findNavController(), AddBeneficiaryDirections
                .actionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(
                    countries.toTypedArray(),
                    fragment.getString(R.string.select_country)
                )
        )
    }
}
