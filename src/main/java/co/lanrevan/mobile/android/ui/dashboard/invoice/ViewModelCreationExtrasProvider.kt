/*
 * Supplies creation extras for view models from a lazily resolved store owner.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val ownerLazy: Lazy<ViewModelStoreOwner> = owner

    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on the first call and reuses it after that.
        val owner = ownerLazy.value

        // An owner without a default factory gets CreationExtras.Empty instead of failing.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
