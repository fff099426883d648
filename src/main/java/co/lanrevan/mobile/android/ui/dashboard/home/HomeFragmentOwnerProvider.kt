/*
 * Returns the wrapped fragment, for use where a function producing a Fragment is expected.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import androidx.fragment.app.Fragment

class HomeFragmentOwnerProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
