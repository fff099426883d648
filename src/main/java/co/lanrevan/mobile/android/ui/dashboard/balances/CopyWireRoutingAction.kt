/*
 * Shows a success toast on the held fragment each time it is invoked. The wire_routing_copied
 * string is looked up at that moment, so the fragment must still be attached.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showSuccessToast

internal class CopyWireRoutingAction(
    private val fragment: ReusableAccountDetailsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSuccessToast(fragment.getString(R.string.wire_routing_copied))
    }
}
