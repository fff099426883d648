/*
 * Hands back the fragment it was built with, as the owner producer that
 * PayBillFragmentViewModelDefault12 reads.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.Fragment

internal class PayBillFragmentViewModelDefault11(private val fragment: Fragment) :
            kotlin.jvm.functions.Function0<Fragment> {
            override operator fun invoke() = fragment
        }
