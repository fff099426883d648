/*
 * Calls the producer on each use and returns its fragment typed as ViewModelStoreOwner, which
 * AndroidX Fragment implements.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerCast17(private val ownerProducer: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
