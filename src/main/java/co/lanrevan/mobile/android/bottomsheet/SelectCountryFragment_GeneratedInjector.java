/*
 * Implemented by the generated component to inject a given SelectCountryFragment.
 */
package co.lanrevan.mobile.android.bottomsheet;

public interface SelectCountryFragment_GeneratedInjector {
  void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment);
}
