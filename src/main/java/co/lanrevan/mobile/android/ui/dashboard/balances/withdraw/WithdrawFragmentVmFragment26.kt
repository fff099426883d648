/*
 * Returns the same captured fragment on every call, as the source of a view model owner.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class WithdrawFragmentVmFragment26(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
