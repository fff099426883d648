package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

/** Tells the user the account number of the bank transfer screen is on the clipboard. */
class BankTransferCopyCallback(private val fragment: BankTransferFragment) : (String) -> Unit {
    override fun invoke(copied: String) {
        fragment.showSuccessToast(fragment.getString(R.string.account_number_copied))
    }
}
