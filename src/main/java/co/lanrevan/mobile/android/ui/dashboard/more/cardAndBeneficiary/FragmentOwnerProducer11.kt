/*
 * Returns the same wrapped fragment on every call, for use wherever an owner producer is expected.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.fragment.app.Fragment

class FragmentOwnerProducer11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
