/*
 * Supplies ViewModel creation extras: invoking forces ownerLazy and returns its
 * defaultViewModelCreationExtras when it implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class WithdrawSavedCreationExtras(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
