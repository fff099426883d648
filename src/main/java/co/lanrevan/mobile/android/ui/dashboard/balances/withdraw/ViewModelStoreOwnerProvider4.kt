package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider for supplying the ViewModelStoreOwner for scoping view models.
 */
class ViewModelStoreOwnerProvider4(
    private val provider: FragmentProvider4
): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Delegates to the wrapped FragmentProvider4, so the owner is always that fragment.
        return provider()
    }

}
