package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class WithdrawGreyTagOwnerExtras(
    private val storeOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy owner here keeps its resolution out of construction, deferred to the
        // first invocation.
        val owner = storeOwner.value
        // Falls back to empty extras when the owner has no default factory
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
