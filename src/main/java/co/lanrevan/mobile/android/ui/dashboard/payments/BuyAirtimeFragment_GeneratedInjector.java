package co.lanrevan.mobile.android.ui.dashboard.payments;

/**
 * Contract with one inject method that takes the fragment and returns nothing.
 */
public interface BuyAirtimeFragment_GeneratedInjector {
   void injectBuyAirtimeFragment(BuyAirtimeFragment buyAirtimeFragment);
}
