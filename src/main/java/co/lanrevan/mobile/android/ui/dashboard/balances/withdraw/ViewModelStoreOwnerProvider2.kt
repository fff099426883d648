package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider for supplying the ViewModelStoreOwner for scoping view models.
 */
class ViewModelStoreOwnerProvider2(
    private val provider: FragmentProvider2
): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Delegates to the wrapped FragmentProvider2, so the owner is always that fragment.
        return provider()
    }
}
