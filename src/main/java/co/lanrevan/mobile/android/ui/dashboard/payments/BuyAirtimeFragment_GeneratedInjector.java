package co.lanrevan.mobile.android.ui.dashboard.payments;

/**
 * Contract with one inject method that takes no arguments and returns nothing.
 */
public interface BuyAirtimeFragment_GeneratedInjector {
   void inject();
}
