/*
 * Copies each country list emitted by the country-code view model onto the fragment, then has the
 * fragment refresh its country display.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel

class BuyAirtimeCountriesObserver(private val fragment: BuyAirtimeFragment) : Function1<SelectCountryCodeViewModel.ViewState, Unit> {
  override fun invoke(state: SelectCountryCodeViewModel.ViewState) {
    fragment.countries = state.countries
    fragment.updateCountry()
  }
}
