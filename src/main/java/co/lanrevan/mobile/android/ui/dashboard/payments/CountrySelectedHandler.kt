/*
 * Handles a country pick by id: it stores the matching country, refreshes it, then selects that
 * country's first operator and refreshes the network, both through reflection.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.shared.domain.model.billPayment.BillOperator

internal class CountrySelectedHandler(
    private val fragment: BuyAirtimeFragment
) : (String?) -> Unit {

    override fun invoke(countryId: String?) {
        fragment.selectedCountryType = fragment.countryTypes?.firstOrNull { it.id == countryId }

        // updateCountry and updateNetwork are private to the fragment
        BuyAirtimeFragment::class.java
            .getDeclaredMethod("updateCountry")
            .apply { isAccessible = true }
            .invoke(fragment)

        // This runs after updateCountry using the new country; an unmatched id gives a null
        // country, so only an operator whose country is null could match.
        fragment.selectedOperator =
            fragment.operators?.firstOrNull { it.country == fragment.selectedCountryType?.value }

        // If updateNetwork is renamed or its parameter type changes, getDeclaredMethod throws
        // NoSuchMethodException at runtime.
        BuyAirtimeFragment::class.java
            .getDeclaredMethod("updateNetwork", BillOperator::class.java)
            .apply { isAccessible = true }
            .invoke(fragment, fragment.selectedOperator)
    }
}
