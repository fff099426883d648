/*
 * Supplies the wrapped fragment's argument bundle when invoked, and throws IllegalStateException
 * if that fragment has no arguments set.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.os.Bundle
import androidx.fragment.app.Fragment

public final class TransactionSummaryArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
  public override fun invoke(): Bundle {
    val fragment = this.fragment
    return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
  }
}
