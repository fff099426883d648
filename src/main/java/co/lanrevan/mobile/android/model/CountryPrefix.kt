/*
 * Groups a country's name, code, currency name, ISO code and flag.
 */
package co.lanrevan.mobile.android.model

data class CountryPrefix
    (
    val countryName: String,
    val code: String,
    val currencyName: String,
    val isoCode: String,
    val flag: String
)
