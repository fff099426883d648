/*
 * Returns the wrapped fragment itself as the ViewModelStoreOwner each time it is invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class TopupCardOwnerLambda6(
    private val fragment: Fragment
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = fragment
}
