/*
 * A function object that returns the fragment it was built with.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment

class SpecialViewModelsDefault11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
