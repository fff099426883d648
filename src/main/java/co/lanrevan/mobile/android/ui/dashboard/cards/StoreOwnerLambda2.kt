/*
 * Returns the wrapped lambda's fragment typed as ViewModelStoreOwner, which androidx Fragment
 * already is.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda2(private val owner: FragmentLambda1) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner() as ViewModelStoreOwner
}
