/*
 * Returns the view-model store of a lazily resolved owner. The owner is resolved only on the first
 * call, and later calls reuse it.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreProvider13(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
}
