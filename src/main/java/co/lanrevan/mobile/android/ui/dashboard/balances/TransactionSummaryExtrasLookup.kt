/*
 * Supplies the CreationExtras used to build a ViewModel, read from a lazily resolved
 * ViewModelStoreOwner on every call.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the owner's default creation extras, or empty extras if it has none.
internal class TransactionSummaryExtrasLookup(
   private val lazy: Lazy<ViewModelStoreOwner>?
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
   override operator fun invoke(): CreationExtras {
      // Reading value resolves the owner on first use, and a null lazy throws NullPointerException
      // here.
      val owner = lazy!!.value
      if (owner is HasDefaultViewModelProviderFactory) {
         return owner.defaultViewModelCreationExtras
      }

      return CreationExtras.Empty
   }
}
