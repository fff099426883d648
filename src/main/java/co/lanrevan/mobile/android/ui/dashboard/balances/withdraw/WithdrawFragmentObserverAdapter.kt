/*
 * Wraps a plain (Any?) -> Unit function as a LiveData Observer and forwards each value to it.
 * Equality and hashing use the wrapped function, so two adapters around the same function count as
 * the same observer.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WithdrawFragmentObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) &&
                (other is FunctionAdapter) &&
                function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
