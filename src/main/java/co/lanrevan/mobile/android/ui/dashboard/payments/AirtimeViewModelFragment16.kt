/*
 * Returns the constructor's fragment unchanged whenever the function is called.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.Fragment

class AirtimeViewModelFragment16(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
