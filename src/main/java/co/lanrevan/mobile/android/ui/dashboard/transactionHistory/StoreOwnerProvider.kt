/*
 * Turns a fragment supplier into a ViewModelStoreOwner supplier, calling the supplier again on
 * every invocation without caching.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

 class StoreOwnerProvider(private val provider: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
