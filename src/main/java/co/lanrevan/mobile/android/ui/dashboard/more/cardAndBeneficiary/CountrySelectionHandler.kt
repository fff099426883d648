/*
 * Stores on the fragment the supported country whose ISO code matches the picked id, then calls
 * updateCountryCodes.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

internal class CountrySelectionHandler(private val fragment: AddBeneficiary) : (String) -> Unit {
    override fun invoke(id: String) {
        // An id with no match, or a null country list, stores null.
        fragment.selectedCountryPrefix = fragment.supportedCountryList?.find { it.isoCode == id }
        fragment.updateCountryCodes()
    }
}
