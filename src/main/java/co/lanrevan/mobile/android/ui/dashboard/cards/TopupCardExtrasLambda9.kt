/*
 * Supplies ViewModel creation extras from a lazily held owner, or CreationExtras.Empty when that
 * owner has no defaults.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TopupCardExtrasLambda9(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The Lazy computes the owner once, so every invocation sees the same instance.
        val fragmentOwner = ownerLazy.value

        return if (fragmentOwner is HasDefaultViewModelProviderFactory)
            fragmentOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
