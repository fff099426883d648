/*
 * Returns the creation extras for building a view model. The lazy owner is resolved on each call;
 * its default extras are used if it has a default factory, otherwise CreationExtras.Empty.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

 class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
