/*
 * Declares the call the fragment's component uses to inject a PaymentsFragment.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

public interface PaymentsFragment_GeneratedInjector {
    void injectPaymentsFragment(PaymentsFragment paymentsFragment);
}
