package co.lanrevan.mobile.android.ui.auth

import androidx.navigation.fragment.NavHostFragment
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragmentDirections

class GenderSheetOpener(private val register: RegisterFinishSetupFragment) : () -> Unit {
    override fun invoke() {
        // Matches by equality but marks rows by id, so every entry sharing that id is marked.
        // With no selection, no row is marked.
        val default = register.recipientTypes.find { it == register.selectedRecipientType}
        val items = mutableListOf<CustomBSData>()
        register.recipientTypes.forEach { items.add(CustomBSData(it.id.toString(), "genderId", title = register.getString(it.titleRes), selected = default?.id == it.id)) }
        MoreFragmentDirections.navigateSafely(NavHostFragment.findNavController(register), RegisterFinishSetupFragmentDirections.actionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2(items
            .toTypedArray(), "Select Gender"))
    }
}
