/*
 * Picks which ViewModelProvider.Factory creates a ViewModel, preferring the default factory of the
 * lazily resolved owner over the fragment's.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TopupCardFactoryLambda5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val fragmentOwner = ownerLazy.value

        // If the owner is not a HasDefaultViewModelProviderFactory, the fragment's default factory
        // is used instead.
        return if (fragmentOwner is HasDefaultViewModelProviderFactory)
            fragmentOwner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
