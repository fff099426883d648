/*
 * Hands back the fragment given at construction each time it is invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.fragment.app.Fragment

 class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
