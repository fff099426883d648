/*
 * Saves the receipt at the filter view model's URL and type, using the fragment's context and
 * lifecycle scope, and reports the outcome through ReceiptSaveCallback.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.lifecycle.lifecycleScope
import co.lanrevan.mobile.android.utils.saveReceipt

 class ReceiptGenerateAction(private val fragment: TransactionDetailsFragment) : () -> Unit {
    override fun invoke() {
        saveReceipt(fragment.requireContext(), fragment.lifecycleScope, fragment.filterViewModel.receiptURL, fragment.filterViewModel.receiptType, ReceiptSaveCallback(fragment))
    }
}
