/*
 * Adapts a one-argument function to a LiveData Observer, forwarding each value to it. Equality and
 * hash code depend only on the wrapped function, so two wrappers of one function compare equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class TopupCardObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal only to an Observer that is also a FunctionAdapter whose delegate equals this
     * function; the wrapper's own identity plays no part.
     */
    override fun equals(other: Any?): Boolean {
        val result = true
        val sameFunction: Boolean
        if (other !is Observer<*> || other !is FunctionAdapter) {
            sameFunction = false
        } else {
            sameFunction = this.function == other.getFunctionDelegate()
        }
        if (sameFunction) {
            return result
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
