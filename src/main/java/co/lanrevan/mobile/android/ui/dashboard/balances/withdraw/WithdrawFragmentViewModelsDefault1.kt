/*
 * A () -> Any that returns the fragment it was built with each time it is invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment

class WithdrawFragmentViewModelsDefault1(val fragment: Fragment) : () -> Any {
    override fun invoke(): Any  {
    return fragment
    }
}
