/*
 * Opens the shared selection sheet under the select-network title with one entry per network type.
 * Each entry is keyed "networkId", shows the network name and is marked when it is the currently
 * selected network.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate

internal class NetworkSheetAction(
    private val beneficiary: AddBeneficiary
) : () -> Unit {
    override fun invoke() {
        with(beneficiary) {
            val currentNetwork =
                networkTypes?.find { it.id == selectedNetwork?.id }
            val bsList =
                ArrayList<CustomBSData>().apply {
                    // With networkTypes null no entries are added, and the sheet receives an empty
                    // array.
                    networkTypes?.forEach {
                        add(
                            CustomBSData(
                                id = it.id,
                                key = "networkId",
                                description = it.name,
                                selected = (currentNetwork?.id == it.id) == true,
                            )
                        )
                    }
                }
            val action =
                AddBeneficiaryDirections.actionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(
                    bsList.toTypedArray(),
                    getString(R.string.select_network)
                )
            findNavController().safeNavigate(action)
        }
    }
}
