/*
 * Chooses the ViewModel factory for a lazily resolved store owner: the owner's own default factory
 * when it offers one, otherwise the fragment's default factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentFactoryProvider(val fragment: Fragment, val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value here resolves the owner only when a factory is first requested.
        val owner = lazy.value
        val hasDefaultViewModelProviderFactory = (owner as? HasDefaultViewModelProviderFactory)?.let {
            val factory = it.defaultViewModelProviderFactory
            if (factory != null) factory else fragment.defaultViewModelProviderFactory
        }
        return hasDefaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
