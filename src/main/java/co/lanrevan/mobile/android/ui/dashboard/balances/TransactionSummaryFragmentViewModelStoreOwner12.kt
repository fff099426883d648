/*
 * Calls the fragment provider and returns its fragment as a ViewModelStoreOwner, since Fragment
 * implements that interface.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStoreOwner

public final class TransactionSummaryFragmentViewModelStoreOwner12(
    private val fragmentProvider: TransactionSummaryFragmentViewModelOwner11
) : Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner = fragmentProvider.invoke()
}
