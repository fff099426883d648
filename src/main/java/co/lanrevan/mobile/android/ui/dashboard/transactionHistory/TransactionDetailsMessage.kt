package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import co.lanrevan.mobile.android.utils.extension.hide

import com.google.android.material.snackbar.Snackbar

/**
 * Only a failure shows message in a Snackbar. The loading overlay is hidden either way. A null binding
 * skips both steps.
 */
internal suspend fun showTransactionMessage(success: Boolean, fragment: TransactionDetailsFragment, message: String) {
    if (!success) {
        fragment.binding?.root?.let {
            Snackbar
                .make(it, message, Snackbar.LENGTH_LONG)
                .show()
        }
    }
    fragment.binding?.loading?.root?.hide()
}
