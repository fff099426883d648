/*
 * Returns its producer's fragment as a ViewModelStoreOwner; Fragment implements that interface.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSource(
    private val ownerProducer: ViewModelFragmentOwner
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
