/*
 * Chooses the ViewModel factory when invoked, not earlier. If the lazily resolved owner provides a
 * default factory, that factory is used; otherwise the fragment's own default factory is used.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public final class TransactionSummaryFragmentViewModelFactory10(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val owner = lazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
  }
}
