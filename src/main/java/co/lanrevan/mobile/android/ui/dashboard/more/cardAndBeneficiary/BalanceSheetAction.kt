/*
 * Opens the shared selection bottom sheet, titled with the select-balance string, with one entry
 * per wallet balance of the AddBeneficiary screen. Each entry carries its wallet id under the key
 * "walletId", the same id BalancePicked matches against walletBalances, and the current wallet is
 * marked.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate

internal class BalanceSheetAction(
    private val beneficiary: AddBeneficiary
) : () -> Unit {
    override fun invoke() {
        with(beneficiary) {
            // The selected wallet is found by its wallet id, so only the picked wallet is
            // marked as selected.
            val selectedBalance =
                walletBalances?.find { it.walletId == walletBalance?.walletId }
            // When walletBalances is null the list stays empty, and the sheet is given an empty
            // array.
            val bsList =
                ArrayList<CustomBSData>().apply {
                    // Each entry shows accountHolder as its image and walletType as its
                    // description. selected is true for the entry whose walletId equals the
                    // current wallet's.
                    walletBalances?.forEach {
                        add(
                            CustomBSData(
                                id = it.walletId,
                                key = "walletId",
                                image = it.accountHolder,
                                description = it.walletType,
                                selected = (selectedBalance?.walletId ==
                                        it.walletId) == true,
                            )
                        )
                    }
                }
            val action =
                AddBeneficiaryDirections.actionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(
                    bsList.toTypedArray(),
                    getString(R.string.select_balance)
                )
            findNavController().safeNavigate(action)
        }
    }
}
