/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces the Lazy, and a
 * value that is not a ViewModelStoreOwner throws on the cast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WithdrawFragmentVmStore18(private val s: Lazy<Any>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (s.value as ViewModelStoreOwner).viewModelStore
    }
}
