/*
 * Shows the fragment's success toast with the R.string.reference_copied text when invoked; nothing
 * is copied here.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

 class ReferenceCopiedAction(private val fragment: TransactionDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSuccessToast(fragment.getString(R.string.reference_copied))
    }
}
