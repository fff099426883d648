/*
 * Turns an Any source into a ViewModelStoreOwner by casting its result; a result of any other type
 * throws ClassCastException.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner

class WithdrawFragmentViewModelsDefault12(val source: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
    return source() as ViewModelStoreOwner
    }
}
