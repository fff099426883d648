package co.lanrevan.mobile.android.ui.auth

import androidx.core.content.res.GrowingArrayUtils
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragmentDirections

class RegisterFinishSetupFragmentSetupBottomSheet5(private val register: RegisterFinishSetupFragment) : () -> Unit {
    override fun invoke() {
        // Matches by equality but marks rows by code, so every entry sharing that code is marked.
        // With no selection, no row is marked.
        val default = register.purposeTypes.find { it == register.selectedPurposeType }
        val items = mutableListOf<CustomBSData>()
        register.purposeTypes.forEach { items.add(CustomBSData(it.code, "purposeId", name = it.label, selected = default?.code == it.code)) }
        MoreFragmentDirections.navigateSafely(GrowingArrayUtils.b0(register), GrowingArrayUtils.h(items
            .toTypedArray(), "Select Purpose"))
    }
}
