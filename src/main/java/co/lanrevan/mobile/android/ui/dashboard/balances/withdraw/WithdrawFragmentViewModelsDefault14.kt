/*
 * Supplies CreationExtras for a view model. It uses the owner's default creation extras when the
 * owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise. The
 * owner is resolved through lazy.value.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WithdrawFragmentViewModelsDefault14(val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
    val owner = lazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
