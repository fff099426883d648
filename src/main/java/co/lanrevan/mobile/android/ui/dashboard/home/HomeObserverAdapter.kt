/*
 * Wraps a one-argument function as a lifecycle Observer and forwards each change to it; equality
 * and hashing follow the wrapped function, so two adapters around the same function count as the
 * same observer.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return function == other.functionDelegate
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
