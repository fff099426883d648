/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import androidx.fragment.app.Fragment

class ThirdViewModelFragmentOwner(private val fragment: Fragment) :
    Function0<Fragment> {
    override operator fun invoke() = fragment
}
