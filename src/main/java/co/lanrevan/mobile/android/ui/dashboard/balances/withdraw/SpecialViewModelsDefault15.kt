/*
 * Picks the ViewModelProvider.Factory for a lazily resolved store owner. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, and falls back to
 * the fragment's default factory otherwise.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsDefault15(private val fragment : Fragment, private val lazy : Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy here if nothing has read it before.
        val owner = lazy.value

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
