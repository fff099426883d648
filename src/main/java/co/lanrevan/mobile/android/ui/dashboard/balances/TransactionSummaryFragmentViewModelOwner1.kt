/*
 * Returns the fragment given at construction each time it is invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.fragment.app.Fragment

public final class TransactionSummaryFragmentViewModelOwner1(
    private val fragment: Fragment
) : Function0<Fragment> {
  public override fun invoke(): Fragment = fragment
}
