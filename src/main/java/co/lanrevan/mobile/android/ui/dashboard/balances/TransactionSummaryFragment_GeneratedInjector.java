package co.lanrevan.mobile.android.ui.dashboard.balances;

/**
 * Hilt_TransactionSummaryFragment casts its component to this type and calls injectTransactionSummaryFragment only on the
 * first attach.
 */
public interface TransactionSummaryFragment_GeneratedInjector {
  void injectTransactionSummaryFragment(TransactionSummaryFragment transactionSummaryFragment);
}
