/*
 * Resolves the lazily supplied ViewModelStoreOwner only when invoked. It returns that owner's
 * default creation extras when the owner has a default factory, and CreationExtras.Empty
 * otherwise.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public final class TransactionSummaryFragmentCreationExtras14(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    val owner = lazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
  }
}
