package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WithdrawFragmentVmOwner22(private val s: WithdrawFragmentVmFragment21) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * Fragment implements ViewModelStoreOwner, so the fragment itself is the owner.
     */
    override fun invoke(): ViewModelStoreOwner = s()
}
