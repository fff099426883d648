package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WithdrawFragmentVmOwner27(private val s: WithdrawFragmentVmFragment26) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * The fragment itself is the owner, because Fragment implements ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = s()
}
