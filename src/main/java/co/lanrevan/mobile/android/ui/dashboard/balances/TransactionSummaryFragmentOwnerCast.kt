/*
 * Passes each call straight to the wrapped producer and returns its owner, which may be null, with
 * no check or caching.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class TransactionSummaryFragmentOwnerCast(
   private val ownerProducer: Function0<ViewModelStoreOwner?>
) : Lambda<ViewModelStoreOwner?>(0), Function0<ViewModelStoreOwner?> {
   override operator fun invoke(): ViewModelStoreOwner? {
      return ownerProducer.invoke()
   }
}
