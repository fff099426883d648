/*
 * Returns the ViewModelStore of the lazily held owner, which lazy.value creates on the first call
 * and reuses after that.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WithdrawFragmentViewModelsDefault13(val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
    return lazy.value.viewModelStore
    }
}
