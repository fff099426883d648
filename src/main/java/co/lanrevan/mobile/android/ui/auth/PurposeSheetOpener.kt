package co.lanrevan.mobile.android.ui.auth

import androidx.navigation.fragment.NavHostFragment
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragmentDirections

class PurposeSheetOpener(private val register: RegisterFinishSetupFragment) : () -> Unit {
    override fun invoke() {
        // Matches by equality but marks rows by id, so every entry sharing that id is marked.
        // With no selection, no row is marked.
        val default = register.purposeTypes.find { it == register.selectedPurposeType }
        val items = mutableListOf<CustomBSData>()
        register.purposeTypes.forEach { items.add(CustomBSData(it.id, "purposeId", title = register.getString(it.title), selected = default?.id == it.id)) }
        MoreFragmentDirections.navigateSafely(NavHostFragment.findNavController(register), RegisterFinishSetupFragmentDirections.actionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2(items
            .toTypedArray(), "Select Purpose"))
    }
}
