/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it. Equality
 * and hash code use the wrapped function, so any Observer that is also a FunctionAdapter around
 * the same function counts as equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TransactionSummaryFragmentObserverAdapter(
  private val function: Function1<Any?, Unit>
): Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  public override fun onChanged(arg0: Any?): Unit = function.invoke(arg0)

  public override fun equals(other: Any?): Boolean {
    val lhs = this
    if (!(other is Observer<*> && other is FunctionAdapter)) return false
    return lhs.getFunctionDelegate() == other.getFunctionDelegate()
  }

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
