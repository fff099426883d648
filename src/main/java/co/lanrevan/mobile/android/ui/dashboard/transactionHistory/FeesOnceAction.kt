/*
 * Asks the view model for the shown transaction's fees, passing its source amount, source
 * currency, destination wallet and source wallet.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel

 class FeesOnceAction(private val fragment: TransactionDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(isReady: Boolean) {
        if (isReady) {
            // A false flag makes no request at all.
            fragment.transactionViewModel.getFeesOnce(
                fragment.transactionData.sourceAmount,
                fragment.transactionData.sourceCurrency,
                fragment.transactionData.destinationWallet,
                fragment.transactionData.sourceWallet,
            )
        }
    }
}
