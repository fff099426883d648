/*
 * Callable that shows a success toast on the given fragment saying the account number was copied.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

internal class MobileMoneyTransactionCopyNumber(private val fragment: MobileMoneyTransactionFragment)
    : () -> Unit {
  override operator fun invoke(): Unit {
    fragment.showSuccessToast(fragment.getString(R.string.account_number_copied))
  }
}
