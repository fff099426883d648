/*
 * Returns the getter's fragment cast to ViewModelStoreOwner, calling the getter again on every
 * invocation.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import androidx.lifecycle.ViewModelStoreOwner

class DepositFragmentOwnerGetter(private val getter: DepositFragmentFragmentGetter) :
  () -> ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = getter() as ViewModelStoreOwner
}
