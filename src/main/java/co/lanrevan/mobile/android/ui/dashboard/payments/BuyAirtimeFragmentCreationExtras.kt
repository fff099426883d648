/*
 * Supplies view model creation extras by reading the lazily held owner on each call, returning its
 * default extras when it provides them and empty extras otherwise.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BuyAirtimeFragmentCreationExtras(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when extras are requested, not at construction.
        val viewModelStoreOwner = lazyOwner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
