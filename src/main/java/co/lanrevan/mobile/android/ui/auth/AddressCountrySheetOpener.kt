/*
 * Opens the address-country picker sheet from the register fragment: invoking it turns the
 * fragment's country list into picker rows, marks the current selection, and navigates to the
 * sheet.
 */
package co.lanrevan.mobile.android.ui.auth

import androidx.navigation.fragment.NavHostFragment
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragmentDirections

class AddressCountrySheetOpener(private val register: RegisterFinishSetupFragment) : () -> Unit {
    override fun invoke() {
        // The row of the selected country's code is marked; with no selection, no row is marked.
        val default = register.countries?.find { it.shortName == register.selectedCountry?.shortName }
        val items = mutableListOf<CustomBSData>()
        // Each row's key is the country's short name. When countries is null, no rows are added,
        // yet the sheet still opens with an empty array.
        register.countries?.forEach { items.add(CustomBSData(it.shortName, "issuedCountryId", title = it.countryName, selected = default?.shortName == it.shortName)) }
        MoreFragmentDirections.navigateSafely(NavHostFragment.findNavController(register), RegisterFinishSetupFragmentDirections.actionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2(items
            .toTypedArray(), "Select Address Country"))
    }
}
