/*
 * Returns the wrapped fragment on each call, and WithdrawSavedStoreOwner casts this result to
 * ViewModelStoreOwner.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class WithdrawSavedOwner(
    private val fragment: Fragment,
) : Function0<Any> {

    override fun invoke(): Any {
        return fragment
    }
}
