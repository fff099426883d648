package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WithdrawFragmentVmOwner7(private val s: WithdrawFragmentVmFragment6) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * Fragment implements ViewModelStoreOwner, so the fragment itself is the owner.
     */
    override fun invoke(): ViewModelStoreOwner = s()
}
