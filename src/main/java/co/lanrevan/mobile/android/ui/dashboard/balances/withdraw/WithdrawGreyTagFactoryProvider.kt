/*
 * Supplies the ViewModelProvider.Factory for creating a view model, taking the store owner's
 * default factory when it offers one and the fragment's default factory otherwise.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class WithdrawGreyTagFactoryProvider(
    private val fragment: Fragment,
    private val storeOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is read only when invoked, never when this object is built.
        val owner = storeOwner.value
        // Prefers the owner's factory, otherwise the fragment's own
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
