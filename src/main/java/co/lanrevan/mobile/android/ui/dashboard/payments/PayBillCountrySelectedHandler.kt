/*
 * Finds the first default type whose id equals the picked string and stores it on the fragment,
 * null if none matches or the list is unset. It then logs the choice and has the fragment update
 * its country.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.android.model.DefaultType
import timber.log.Timber

internal class PayBillCountrySelectedHandler(
    private val fragment: PayBillFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val selected = it as String
        fragment.defaultType = fragment.defaultTypes?.firstOrNull { type: DefaultType -> type.id == selected }
        Timber.i("selectedCountry ${fragment.defaultType}")
        fragment.updateCountry()
    }
}
