/*
 * Invoking forces ownerLazy and returns the owner's defaultViewModelCreationExtras if it
 * implements HasDefaultViewModelProviderFactory, or CreationExtras.Empty if it does not.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class WithdrawSavedCreationExtrasAlt(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
