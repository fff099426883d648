/*
 * Picks the view-model factory for a lazily resolved store owner. It uses the owner's own default
 * factory when the owner has one.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryProvider15(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here,
        // which sends the lookup to the fragment's default factory.
        val hasFancyFactory = owner as? HasDefaultViewModelProviderFactory
        return hasFancyFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
