/*
 * Turns a receipt save result into UI feedback, run on the main dispatcher within the fragment's
 * lifecycle scope.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.lifecycle.lifecycleScope
import co.lanrevan.mobile.android.utils.extension.hide
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 class ReceiptSaveCallback(private val fragment: TransactionDetailsFragment) : (Boolean, String) -> Unit {
    override fun invoke(saved: Boolean, message: String) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            showReceiptResult(saved, fragment, message)
        }
    }
}

// Reports a failed receipt save and hides the loading overlay
private fun showReceiptResult(saved: Boolean, fragment: TransactionDetailsFragment, message: String) {
    // A successful save shows no message; a failure shows the given message in a long Snackbar on
    // the root view.
    if (!saved) {
        fragment.binding?.root?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }
    // If the binding is null, nothing is shown or hidden.
    fragment.binding?.loading?.root?.let { it.hide() }
}
