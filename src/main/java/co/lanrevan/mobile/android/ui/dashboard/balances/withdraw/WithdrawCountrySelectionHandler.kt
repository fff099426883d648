/*
 * Sets the fragment's country prefix to the supported country whose isoCode equals the given id,
 * or null if none matches, then refreshes the country spinner.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawCountrySelectionHandler(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(countryId: String) {
        fragment.selectedCountryPrefix = fragment.supportedCountryList?.find { it.isoCode == countryId }
        fragment.updateCountrySpinner() } }
