/*
 * Adapts a plain function to a LiveData Observer and forwards each change to it. Equality and hash
 * follow the wrapped function, so two wrappers of one function count as the same observer.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        (other as? Observer<*>)?.let { it is FunctionAdapter && function == it.functionDelegate }
            ?: false

    override fun hashCode(): Int = function.hashCode()
}
