/*
 * Supplies creation extras to a view model lookup: the owner's default extras when the owner has a
 * default factory, otherwise CreationExtras.Empty. The owner is lazy and is resolved only when
 * invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
