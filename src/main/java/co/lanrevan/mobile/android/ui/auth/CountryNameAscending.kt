/*
 * Orders supported countries in ascending natural order of their country name, using
 * compareValues.
 */
package co.lanrevan.mobile.android.ui.auth

import co.lanrevan.mobile.shared.domain.model.SupportedCountry

class CountryNameAscending :
    Comparator<SupportedCountry> {
    override fun compare(first: SupportedCountry, second: SupportedCountry) =
        compareValues(first.countryName, second.countryName)
}
