/*
 * Declares the single entry point that injects a SelectWithdrawFragment's dependencies.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

public interface SelectWithdrawFragment_GeneratedInjector {
  void injectSelectWithdrawFragment(SelectWithdrawFragment selectWithdrawFragment);
}
