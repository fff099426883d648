/*
 * Returns the lazy owner's view model store, so the owner is first resolved only when the store is
 * actually requested.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class DepositFragmentStoreGetter(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
