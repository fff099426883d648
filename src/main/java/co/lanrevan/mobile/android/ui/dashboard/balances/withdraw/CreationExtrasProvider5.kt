/*
 * Resolves the lazily held owner and returns its default view model creation extras, or an empty
 * CreationExtras when the owner has no defaults.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provider for supplying the CreationExtras for the default view model creation.
 */
class CreationExtrasProvider5(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // The type check smart-casts owner, which gives access to defaultViewModelCreationExtras.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        } else {
            return CreationExtras.Empty
        }
    }

}
