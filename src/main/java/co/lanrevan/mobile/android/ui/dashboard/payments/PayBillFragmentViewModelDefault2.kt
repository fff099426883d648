/*
 * Calls PayBillFragmentViewModelDefault1 and casts the fragment to a view model store owner. The
 * cast holds because androidx Fragment implements that interface.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.lifecycle.ViewModelStoreOwner

internal class PayBillFragmentViewModelDefault2(private val producer: PayBillFragmentViewModelDefault1) :
            kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
            override operator fun invoke() = producer.invoke() as ViewModelStoreOwner
        }
