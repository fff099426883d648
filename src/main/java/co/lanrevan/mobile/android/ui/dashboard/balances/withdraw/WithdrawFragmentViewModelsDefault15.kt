/*
 * Supplies a ViewModelProvider.Factory. Reading lazy.value resolves the owner on the first call.
 * If that owner implements HasDefaultViewModelProviderFactory, its default factory is returned;
 * otherwise the fragment's own default factory is used.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WithdrawFragmentViewModelsDefault15(val fragment: Fragment, val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
    val owner = lazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }
}
