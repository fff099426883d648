/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each onChanged value to the
 * function.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SwapFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // equals and hashCode follow the wrapped function, so two adapters around the same
        // function count as the same observer.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
