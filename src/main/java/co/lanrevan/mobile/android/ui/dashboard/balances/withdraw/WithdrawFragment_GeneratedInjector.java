/*
 * Interface through which a WithdrawFragment instance receives its injected dependencies.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

public interface WithdrawFragment_GeneratedInjector {
   void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
