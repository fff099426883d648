/*
 * Picks the ViewModelProvider.Factory for a ViewModel. It prefers the lazily resolved owner's
 * default factory and otherwise uses the fragment's default factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, falling back to the fragment's one.
internal class TransactionSummaryFactoryLookup(
   private val fragment: Fragment?,
   private val lazy: Lazy<ViewModelStoreOwner>?
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
   override operator fun invoke(): ViewModelProvider.Factory {
      val owner = lazy!!.value
      if (owner is HasDefaultViewModelProviderFactory) {
         // Held as nullable so that a null factory from the owner falls through to the fragment
         // instead of being returned.
         val factory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
         if (factory != null) {
            return factory
         }
      }

      // Reached when the owner has no default factory; a null fragment throws
      // NullPointerException.
      return fragment!!.defaultViewModelProviderFactory
   }
}
