/*
 * Supplies CreationExtras for a view model request. It resolves the lazily held owner on each call
 * and returns that owner's default extras when the owner offers a default factory, otherwise the
 * empty set.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class TransactionDetailsViewModelExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
