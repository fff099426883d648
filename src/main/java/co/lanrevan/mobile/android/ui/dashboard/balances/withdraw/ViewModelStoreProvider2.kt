package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider for supplying the ViewModelStore for scoping view models.
 */
class ViewModelStoreProvider2(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store comes from the owner, so created view models share that owner's scope and
        // lifetime.
        return ownerLazy.value.viewModelStore
    }

}
