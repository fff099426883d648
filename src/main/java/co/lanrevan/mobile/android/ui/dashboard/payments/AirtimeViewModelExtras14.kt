/*
 * Supplies ViewModel creation extras, resolving the owner only when the function is first invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AirtimeViewModelExtras14(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = lazy.value
        // Owners that lack a default factory yield CreationExtras.Empty, so callers never receive
        // null extras.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
