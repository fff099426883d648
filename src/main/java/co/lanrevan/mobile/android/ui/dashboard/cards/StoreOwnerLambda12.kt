/*
 * Exposes the wrapped lambda's fragment as a ViewModelStoreOwner, which an androidx Fragment
 * already implements.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda12(private val owner: FragmentLambda11) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner() as ViewModelStoreOwner
}
