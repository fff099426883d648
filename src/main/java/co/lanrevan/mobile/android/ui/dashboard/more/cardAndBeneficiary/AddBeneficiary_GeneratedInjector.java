/*
 * Declares the injection entry point the fragment's component must implement to fill
 * AddBeneficiary's fields.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary;

public interface AddBeneficiary_GeneratedInjector {
  void injectAddBeneficiary(AddBeneficiary addBeneficiary);
}
