package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import co.lanrevan.mobile.android.utils.extension.hide
import com.google.android.material.snackbar.Snackbar

 /**
  * Shows the Snackbar only when the receipt was not saved; the loading overlay is hidden either way.
  */
 fun showReceiptDownloadResult(saved: Boolean, fragment: TransactionDetailsFragment, message: String) {
    if (!saved) {
        fragment.binding?.root?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }
    fragment.binding?.loading?.root?.let { it.hide() }
}
