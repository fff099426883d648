/*
 * Shows a success toast with the R.string.session_id_copied text through the fragment when
 * invoked; no clipboard work happens here.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

 class SessionIdCopiedAction(private val fragment: TransactionDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSuccessToast(fragment.getString(R.string.session_id_copied))
    }
}
