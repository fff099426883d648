/*
 * Opens the selection sheet with the banks whose currency matches the current balance's currency,
 * and marks the bank that is already selected. The chosen id comes back through
 * DepositBankSelectedListener.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate

internal class DepositBankClickListener(private val fragment: DepositFragment) :
    () -> Unit {
    override fun invoke() {
        val selectedBank = fragment.banks.firstOrNull { it.id == fragment.selectedBank?.id }
        val filteredBanks = fragment
            .banks
            .filter {
                // The currency is read again for each bank. With no balance chosen it is null and
                // no bank passes, so the sheet opens empty. A bank with a null currency is always
                // left out.
                val currency = fragment.walletBalance?.currency
                currency != null &&
                    it.currency?.contains(currency) == true
            }
        fragment.findNavController().safeNavigate(DepositFragmentDirections.actionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
            filteredBanks.map {
                // Each row shows the bank's toString() as its description and carries the
                // "bankPaymentId" key.
                CustomBSData(
                    id = it.id,
                    key = "bankPaymentId",
                    description = it.toString(),
                    selected = selectedBank?.id == it.id
                )
            }
                .toTypedArray(),
            fragment.getString(R.string.select_financial_institution)
        ))
    }
}
