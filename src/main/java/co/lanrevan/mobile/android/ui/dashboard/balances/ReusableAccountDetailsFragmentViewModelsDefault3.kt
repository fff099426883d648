/*
 * Supplies the ViewModelStore of the lazily resolved owner. The first call creates the owner, and
 * later calls reuse it.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ReusableAccountDetailsFragmentViewModelsDefault3(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }

}
