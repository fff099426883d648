/*
 * Picks a ViewModelProvider.Factory by forcing the lazy owner on each call. An owner implementing
 * HasDefaultViewModelProviderFactory supplies its own default factory; any other owner falls back
 * to the fragment's.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
