package co.lanrevan.mobile.android.ui.auth

import androidx.core.content.res.GrowingArrayUtils
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragmentDirections

class RegisterFinishSetupFragmentSetupBottomSheet1(private val register: RegisterFinishSetupFragment) : () -> Unit {
    override fun invoke() {
        // A row is marked only if the selected country's code matches an entry whose isDefault is
        // true; otherwise no row is marked.
        val default = register.countries?.find { it.alpha3Code == register.selectedCountry?.alpha3Code && it.isDefault == true}
        val items = mutableListOf<CustomBSData>()
        // A null countries list yields an empty items list.
        register.countries?.forEach { items.add(CustomBSData(it.alpha3Code, "issuedCountryId", name = it.name, selected = default?.alpha3Code == it.alpha3Code)) }
        MoreFragmentDirections.navigateSafely(GrowingArrayUtils.b0(register), GrowingArrayUtils.h(items
            .toTypedArray(), "Select Address Country"))
    }
}
