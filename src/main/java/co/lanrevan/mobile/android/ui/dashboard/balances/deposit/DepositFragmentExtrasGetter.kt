/*
 * Supplies view model creation extras on demand, resolving the lazy owner only when invoked, and
 * falls back to empty extras when the owner has no default factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class DepositFragmentExtrasGetter(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
  () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    val owner = lazyOwner.value
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras
    else
        CreationExtras.Empty
  }
}
