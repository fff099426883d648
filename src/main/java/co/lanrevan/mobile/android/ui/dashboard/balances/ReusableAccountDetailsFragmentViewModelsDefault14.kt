/*
 * Supplies the CreationExtras for a view model. These are the lazy owner's default extras when it
 * implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ReusableAccountDetailsFragmentViewModelsDefault14(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
