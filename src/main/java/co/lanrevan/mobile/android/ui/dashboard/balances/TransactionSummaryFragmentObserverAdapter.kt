package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TransactionSummaryFragmentObserverAdapter(
  private val function: Function1<Any?, Unit>
): Observer<Any?>, FunctionAdapter {
  public override val functionDelegate: Function<*>
    get() = function

  public override fun onChanged(arg0: Any?): Unit = function.invoke(arg0)

  /**
   * Adapters compare by the wrapped function, so a new adapter around the same function equals an
   * earlier one.
   */
  public override fun equals(other: Any?): Boolean {
    val lhs = this
    if (!(other is Observer<*> && other is FunctionAdapter)) return false
    return lhs.functionDelegate == other.functionDelegate
  }

  /**
   * Hashes the delegate to stay consistent with equals.
   */
  public override fun hashCode(): Int = functionDelegate.hashCode()
}
