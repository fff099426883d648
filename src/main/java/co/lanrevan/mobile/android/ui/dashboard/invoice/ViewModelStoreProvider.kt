/*
 * Returns the ViewModelStore of a lazily resolved store owner, which is resolved on the first
 * invocation.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    private val owner: Lazy<ViewModelStoreOwner> = owner

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
