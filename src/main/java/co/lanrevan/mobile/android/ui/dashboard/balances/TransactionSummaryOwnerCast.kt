/*
 * Calls the wrapped producer each time and hands back its owner as given, null included, with no
 * caching or check.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class TransactionSummaryOwnerCast(
   private val ownerProducer: Function0<ViewModelStoreOwner?>
) : Lambda<ViewModelStoreOwner?>(0), Function0<ViewModelStoreOwner?> {
   override operator fun invoke(): ViewModelStoreOwner? {
      return ownerProducer.invoke()
   }
}
