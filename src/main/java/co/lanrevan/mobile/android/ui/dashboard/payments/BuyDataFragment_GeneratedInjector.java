package co.lanrevan.mobile.android.ui.dashboard.payments;

/**
 * Contract with a single inject method that has no parameters and no result.
 */
public interface BuyDataFragment_GeneratedInjector {
   void inject();
}
