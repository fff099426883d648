/*
 * Calls the supplied function and casts its result to ViewModelStoreOwner, so a null or non-owner
 * result throws.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WithdrawFragmentVmOwner17(private val s: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = s() as ViewModelStoreOwner
}
