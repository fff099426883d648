/*
 * Returns creation extras for a lazily resolved store owner. These are the owner's defaults if it
 * offers any, or CreationExtras.Empty if it does not.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasLambda19(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The Lazy is resolved only when the extras are first asked for.
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
