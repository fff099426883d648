/*
 * Returns the owner provider's fragment cast to ViewModelStoreOwner, which androidx Fragment
 * implements.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProvider: FragmentOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
