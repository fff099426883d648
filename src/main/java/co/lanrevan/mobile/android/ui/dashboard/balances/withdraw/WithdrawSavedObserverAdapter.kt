/*
 * Wraps a function as a LiveData Observer. Equality and hash come from the wrapped function, so
 * two adapters around the same function are equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class WithdrawSavedObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        var isEqual = false
        // Compares only against observers that expose a function delegate.
        if (other is Observer<*> && other is FunctionAdapter) {
            isEqual = function == other.getFunctionDelegate()
        }
        return isEqual
    }

    override fun hashCode(): Int
    {
        return function.hashCode()
    }

}
