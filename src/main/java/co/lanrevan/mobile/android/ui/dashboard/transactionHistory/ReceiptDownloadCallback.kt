/*
 * Receives a receipt download result and launches on the main dispatcher in the fragment's
 * lifecycle scope, so the UI update is cancelled along with that scope.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 class ReceiptDownloadCallback(private val fragment: TransactionDetailsFragment) : (Boolean, String) -> Unit {
    override fun invoke(saved: Boolean, message: String) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            showReceiptDownloadResult(saved, fragment, message)
        }
    }
}
