/*
 * Returns the ViewModelStore of the owner held in the Lazy, resolving that owner on the first call
 * and reusing it afterwards.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Supplies the ViewModelStore of the lazily resolved owner.
internal class TransactionSummaryStoreLookup(
   private val lazy: Lazy<ViewModelStoreOwner>?
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
   override operator fun invoke(): ViewModelStore {
      val owner = lazy!!.value
      return owner.viewModelStore
   }
}
