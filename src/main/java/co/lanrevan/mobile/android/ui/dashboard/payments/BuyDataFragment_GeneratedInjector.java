package co.lanrevan.mobile.android.ui.dashboard.payments;

/**
 * Contract with a single inject method that takes the fragment and has no result.
 */
public interface BuyDataFragment_GeneratedInjector {
   void injectBuyDataFragment(BuyDataFragment buyDataFragment);
}
