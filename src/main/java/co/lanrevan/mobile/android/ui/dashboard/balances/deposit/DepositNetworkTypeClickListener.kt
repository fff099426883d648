/*
 * Opens the selection sheet with the network names of the selected deposit method. Each name
 * serves as both the row's id and its shown text.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import timber.log.Timber

internal class DepositNetworkTypeClickListener(private val fragment: DepositFragment) :
    () -> Unit {
    override fun invoke() {
        // Logs the networks list before navigating. With no method chosen, this prints "null".
        Timber.d(fragment.selectedDepositMethod?.networks.toString())
        // With no method or no networks, the sheet opens with no entries. The title is a fixed
        // English string, not a string resource.
        fragment.findNavController().safeNavigate(DepositFragmentDirections.actionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
            fragment.selectedDepositMethod?.networks?.map {
                // An entry is marked when it equals fragment.phoneNumber, which
                // DepositNetworkTypeSelectedListener sets to the chosen network type.
                CustomBSData(
                    id = it, key = "networkTypeId",
                    description = it,
                    selected = fragment.phoneNumber == it
                )
            }?.toTypedArray() ?: emptyArray(),
            "Select network type"
        ))
    }
}
