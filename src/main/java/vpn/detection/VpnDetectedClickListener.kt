/*
 * Dispatches clicks on a VPN-detected fragment by type. Type 0 passes ExitFragment.Companion.a()
 * to h on fragment.c(), type 1 calls k(false) on it, and any other value calls d() on the
 * VpnDetectedVM held in C.
 */
package vpn.detection

import android.view.View
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment

class VpnDetectedClickListener(val fragment: VpnDetectedFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.c().h(ExitFragment.Companion.a())
            }
            1->{
                fragment.c().k(false)
            }
            else -> {
                (fragment.C.value as VpnDetectedVM).d()
            }
        }
    }
}
