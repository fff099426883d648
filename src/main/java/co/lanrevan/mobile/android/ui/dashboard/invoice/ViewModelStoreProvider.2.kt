/*
 * Resolves the lazy owner on each call and returns its ViewModelStore for view model lookups.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
