/*
 * Returns the ViewModelStore of a lazily resolved owner, creating that owner on the first call.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AirtimeViewModelStore13(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
