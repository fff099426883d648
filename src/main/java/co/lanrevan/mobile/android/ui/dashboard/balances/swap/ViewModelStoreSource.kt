/*
 * Returns the lazy owner's view model store; the first call resolves the owner, and later ones
 * reuse it.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSource(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
