/*
 * Yields the same fragment instance on every invocation.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.fragment.app.Fragment

class FragmentLambda11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
