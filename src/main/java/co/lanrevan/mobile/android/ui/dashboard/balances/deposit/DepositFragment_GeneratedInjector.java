/*
 * Hook through which the injecting component fills a DepositFragment's dependencies.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

public interface DepositFragment_GeneratedInjector {
  void injectDepositFragment(DepositFragment depositFragment);
}
