/*
 * Opens the shared selection bottom sheet listing the fragment's wallet balances, so the user can
 * pick which balance the deposit goes to.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate

internal class DepositBalanceClickListener(private val fragment: DepositFragment) :
    () -> Unit {
    override fun invoke() {
        // Matches the current balance by currency, not wallet id, so only the first wallet with
        // that currency in the list is marked as selected.
        val selectedWalletId = fragment.walletBalances?.firstOrNull {
            it.currency == fragment.walletBalance?.currency
        }
        fragment.findNavController().safeNavigate(DepositFragmentDirections.actionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
            fragment.walletBalances?.map {
                CustomBSData(
                    id = it.walletId,
                    key = "walletId",
                    title = it.accountHolder,
                    description = it.walletType,
                    currency = it.currency,
                    selected = selectedWalletId?.walletId == it.walletId
                )
            }?.toTypedArray() ?: emptyArray(), fragment.getString(R.string.select_balance)))
    }
}
