/*
 * Function object that always returns the fragment it was built with.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.fragment.app.Fragment

class DepositFragmentFragmentGetter(private val fragment: Fragment) : () -> Fragment {
  override operator fun invoke(): Fragment = fragment
}
