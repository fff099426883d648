/*
 * Copies the country list from each country view state onto the fragment, then has the fragment
 * refresh its country selection from that list.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel

internal class PayBillCountriesObserver(private val fragment: PayBillFragment) : (SelectCountryCodeViewModel.ViewState) -> Unit {
    override fun invoke(countryState: SelectCountryCodeViewModel.ViewState) {
        fragment.countries = countryState.countries

        //Update Country
        fragment.updateCountry()
    }
}
