/*
 * Resolves the lazy owner when invoked and returns that owner's ViewModelStore.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public final class TransactionSummaryFragmentViewModelStore13(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
