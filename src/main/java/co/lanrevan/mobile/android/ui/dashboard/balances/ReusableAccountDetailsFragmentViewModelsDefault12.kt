/*
 * Turns the Default11 fragment producer into a ViewModelStoreOwner producer by invoking it on each
 * call; a Fragment is itself such an owner.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStoreOwner

class ReusableAccountDetailsFragmentViewModelsDefault12(
    private val ownerProducer: ReusableAccountDetailsFragmentViewModelsDefault11) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
