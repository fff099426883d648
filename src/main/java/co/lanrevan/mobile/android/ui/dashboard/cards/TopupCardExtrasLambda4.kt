/*
 * Produces the CreationExtras for building a ViewModel from a lazily resolved store owner, falling
 * back to empty extras.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TopupCardExtrasLambda4(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the owner on the first call; later calls reuse it.
        val fragmentOwner = ownerLazy.value

        return if (fragmentOwner is HasDefaultViewModelProviderFactory)
            fragmentOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
