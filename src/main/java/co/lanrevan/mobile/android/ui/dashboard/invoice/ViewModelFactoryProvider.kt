/*
 * Chooses a view-model factory, preferring the lazily resolved owner's default factory and falling
 * back to the default factory of the fragment held in factoryPromise.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    owner: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    private val factoryPromise: Fragment = owner


    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // A safe cast, so an owner without a default factory yields null and the fallback on the
        // next line is used.
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: factoryPromise.defaultViewModelProviderFactory
    }
}
