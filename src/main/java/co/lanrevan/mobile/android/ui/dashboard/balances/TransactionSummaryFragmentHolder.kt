/*
 * Returns the fragment it was built with on every call, unchanged and possibly null, as a
 * no-argument function.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class TransactionSummaryFragmentHolder(
   private val fragment: Fragment?
) : Lambda<Fragment?>(0), Function0<Fragment?> {
   override operator fun invoke(): Fragment? {
      return this@TransactionSummaryFragmentHolder.fragment
   }
}
