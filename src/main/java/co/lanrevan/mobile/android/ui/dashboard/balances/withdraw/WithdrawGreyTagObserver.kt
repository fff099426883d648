/*
 * Wraps a function as a LiveData Observer that forwards each value. Equality and hash follow the
 * wrapped function, so two wrappers of one function compare equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class WithdrawGreyTagObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(o: Any?) {
    function(o)
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    val thisFun = (other as? FunctionAdapter)?.functionDelegate

    // Equal only to an Observer whose delegate is the same function.
    return (other is Observer<*> && thisFun != null
        && function == thisFun)
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }
}
