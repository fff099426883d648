/*
 * Turns the fragment from FragmentOwnerProvider into a ViewModelStoreOwner on each invocation; a
 * Fragment implements that interface, so the cast holds.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(owner: FragmentOwnerProvider) :
    Function0<ViewModelStoreOwner> {
    private val ownerProducer: FragmentOwnerProvider = owner

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
