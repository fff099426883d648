/*
 * Supplies the ViewModelProvider.Factory. It resolves the lazy owner and uses that owner's default
 * factory when the owner offers one. Otherwise it falls back to the fragment's own default
 * factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ReusableAccountDetailsFragmentViewModelsDefault5(
    private val fragment: Fragment, private val viewModelLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call.
        return ((viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory)
    }
}
