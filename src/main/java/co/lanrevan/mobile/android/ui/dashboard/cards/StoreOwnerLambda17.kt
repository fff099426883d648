/*
 * Casts the fragment from the wrapped lambda to ViewModelStoreOwner, an interface androidx
 * Fragment implements.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda17(private val owner: FragmentLambda16) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner() as ViewModelStoreOwner
}
