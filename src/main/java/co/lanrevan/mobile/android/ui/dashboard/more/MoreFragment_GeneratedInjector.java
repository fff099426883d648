/*
 * Declares the injection entry point the fragment's component must implement to fill
 * MoreFragment's fields.
 */
package co.lanrevan.mobile.android.ui.dashboard.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
