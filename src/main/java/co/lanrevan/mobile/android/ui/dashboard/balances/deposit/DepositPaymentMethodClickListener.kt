/*
 * Opens the selection sheet with the deposit methods that support the current balance's currency,
 * and marks the method that is already selected. The chosen id returns through
 * DepositPaymentMethodSelectedListener.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.safeNavigate

internal class DepositPaymentMethodClickListener(private val fragment: DepositFragment) :
    () -> Unit {
    override fun invoke() {
        val selectedPaymentMethod = fragment.depositMethods
            .firstOrNull { it.id == fragment.selectedDepositMethod?.id }
        val filteredPaymentMethods = fragment
            .depositMethods
            .filter {
                // The null check runs first, so the !! is reached only after it has passed. With
                // no balance, the filtered list is empty. A method passes when its currencies
                // collection contains the balance currency.
                fragment.walletBalance != null &&
                    it.currencies.contains(fragment.walletBalance!!.currency)
            }
        fragment.findNavController().safeNavigate(DepositFragmentDirections.actionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
            filteredPaymentMethods.map {
                // Each row shows the method's description and carries its id under the
                // "paymentMethodId" key.
                CustomBSData(
                    id = it.id,
                    key = "paymentMethodId",
                    description = it.description,
                    selected = selectedPaymentMethod?.id == it.id
                )
            }
                .toTypedArray(),
            fragment.getString(R.string.select_payment_method)
        ))
    }
}
