package co.lanrevan.mobile.android.ui.dashboard.payments;

/**
 * Hilt_GiftCardFragment casts its generated component to this type and calls injectGiftCardFragment() at
 * most once per instance.
 */
public interface GiftCardFragment_GeneratedInjector {
  void injectGiftCardFragment(GiftCardFragment giftCardFragment);
}
