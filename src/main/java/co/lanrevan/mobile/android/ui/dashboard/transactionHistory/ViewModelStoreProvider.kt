/*
 * Returns the view model store of the lazily resolved owner, creating that owner on the first call
 * if needed.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
