/*
 * Returns the same fragment it was built with on every call, unchanged.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.fragment.app.Fragment

 class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
