/*
 * Calls the AirtimeViewModelFragment16 producer and returns its fragment, typed as the
 * ViewModelStoreOwner it implements.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.lifecycle.ViewModelStoreOwner

class AirtimeViewModelOwner17(
    private val producer: AirtimeViewModelFragment16
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer()
}
