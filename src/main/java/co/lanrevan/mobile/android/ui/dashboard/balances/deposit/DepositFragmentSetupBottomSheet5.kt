package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import timber.log.Timber

/**
 * Builds the network-type picker from the selected deposit method. With no method or no network
 * types it opens empty.
 */
internal class DepositFragmentSetupBottomSheet5(private val fragment: DepositFragment) :
    () -> Unit {
    override fun invoke() {
        Timber.c(fragment.selectedDepositMethod?.networkTypes.toString())
        fragment.findNavController().safeNavigate(DepositFragmentDirections.actionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
            balances = fragment.selectedDepositMethod?.networkTypes?.map {
                // An entry is marked when it equals fragment.phoneNumber, which
                // DepositFragmentSetupBottomSheet6 sets to the chosen network type.
                CustomBSData(
                    id = it, type = "networkTypeId",
                    description = it,
                    isSelected = fragment.phoneNumber == it
                )
            }?.toTypedArray() ?: emptyArray(),
            title = "Select network type"
        ))
    }
}
