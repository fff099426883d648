/*
 * Resolves the owner through its Lazy when called and returns that owner's ViewModelStore, which
 * holds the ViewModels scoped to it.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Supplies the ViewModelStore of the lazily resolved owner.
internal class TransactionSummaryLazyStoreLookup(
   private val lazy: Lazy<ViewModelStoreOwner>?
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
   override operator fun invoke(): ViewModelStore {
      // A null lazy throws NullPointerException.
      val owner = lazy!!.value
      return owner.viewModelStore
   }
}
