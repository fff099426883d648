/*
 * Shows a success toast with the R.string.token_copied text on the fragment each time it runs.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

 class TokenCopiedAction(private val fragment: TransactionDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSuccessToast(fragment.getString(R.string.token_copied))
    }
}
