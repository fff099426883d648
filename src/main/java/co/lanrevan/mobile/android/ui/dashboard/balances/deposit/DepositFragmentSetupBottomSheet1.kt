package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate

/**
 * Opens the balance picker. A null walletBalances list gives an empty picker.
 */
internal class DepositFragmentSetupBottomSheet1(private val fragment: DepositFragment) :
    () -> Unit {
    override fun invoke() {
        // Matching is by currency and takes the first hit, so when several wallets share that
        // currency only the first is marked selected.
        val selectedWalletId = fragment.walletBalances?.firstOrNull {
            it.currency == fragment.walletBalance?.currency
        }
        fragment.findNavController().safeNavigate(DepositFragmentDirections.actionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
            balances = fragment.walletBalances?.map {
                CustomBSData(
                    id = it.walletId,
                    type = "walletId",
                    title = it.accountHolder,
                    description = it.walletType,
                    code = it.currency,
                    isSelected = selectedWalletId?.walletId == it.walletId
                )
            }?.toTypedArray() ?: emptyArray(), title = fragment.getString(R.string.select_balance)))
    }
}
