/*
 * Returns the view model store of the lazily resolved owner. The owner is resolved on the first
 * call, and later calls reuse it.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class PayBillFragmentViewModelDefault3(private val lazy: Lazy<ViewModelStoreOwner>) :
            kotlin.jvm.functions.Function0<ViewModelStore> {
            override operator fun invoke() = lazy.value.viewModelStore
        }
