/*
 * Calls the WithdrawSavedOwner and casts its result to ViewModelStoreOwner, so a result of any
 * other type throws ClassCastException.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class WithdrawSavedStoreOwner(
    private val provider: WithdrawSavedOwner,
) : Function0<Any> {

    override fun invoke(): Any {
        return provider() as ViewModelStoreOwner
    }
}
