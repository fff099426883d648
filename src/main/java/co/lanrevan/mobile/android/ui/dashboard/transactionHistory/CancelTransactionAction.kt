package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

 class CancelTransactionAction(private val fragment: TransactionDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        // Runs only on confirmation; the transaction id must be non-null or this throws.
        if (isConfirmed) {
            fragment.transactionViewModel.cancelTransaction(fragment.transactionData.transactionId!!)
        }
    }
}
