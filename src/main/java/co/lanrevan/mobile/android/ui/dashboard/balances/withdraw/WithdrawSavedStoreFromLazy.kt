/*
 * Returns the viewModelStore of the owner in ownerLazy, forcing the lazy value on the first call.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner

class WithdrawSavedStoreFromLazy(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return ownerLazy.value.viewModelStore
    }
}
