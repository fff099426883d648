/*
 * A producer that returns the fragment it was built with, wrapped by Default2 as an owner source.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.fragment.app.Fragment

class ReusableAccountDetailsFragmentViewModelsDefault1(
    private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
