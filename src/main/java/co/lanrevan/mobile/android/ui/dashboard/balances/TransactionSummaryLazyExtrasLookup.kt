/*
 * Builds CreationExtras for ViewModel creation from an owner held in a Lazy, so the owner is
 * looked up only when extras are first asked for.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the owner's default creation extras, or empty extras if it has none.
internal class TransactionSummaryLazyExtrasLookup(
   private val lazy: Lazy<ViewModelStoreOwner>?
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
   override operator fun invoke(): CreationExtras {
      // A null lazy throws NullPointerException here; otherwise the owner is resolved once and
      // reused.
      val owner = lazy!!.value
      if (owner is HasDefaultViewModelProviderFactory) {
         return owner.defaultViewModelCreationExtras
      }

      return CreationExtras.Empty
   }
}
