/*
 * Returns the same fragment it was built with on every invocation.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(owner: Fragment) : Function0<Fragment> {
    private val fragment: Fragment = owner

    override fun invoke() = fragment
}
