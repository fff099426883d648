/*
 * Invoking forces ownerLazy and returns that owner's viewModelStore, with no fallback if resolving
 * the owner fails.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner

class WithdrawSavedStoreFromLazyAlt(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return ownerLazy.value.viewModelStore
    }
}
