/*
 * Supplies creation extras from a lazily resolved owner, read only when invoked: its default
 * extras if it has a default factory, otherwise CreationExtras.Empty.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasSource(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val owner = owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
