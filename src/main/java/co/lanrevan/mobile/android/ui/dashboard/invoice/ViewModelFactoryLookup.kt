/*
 * Picks a view-model factory: the lazily resolved owner's default factory when the owner provides
 * one, otherwise the fragment's own default factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookup(
    owner: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment = owner

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // A safe cast, so an owner that does not implement HasDefaultViewModelProviderFactory
        // yields null and falls through to the fragment.
        val viewModelFactory =
            owner as? HasDefaultViewModelProviderFactory
        return viewModelFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
