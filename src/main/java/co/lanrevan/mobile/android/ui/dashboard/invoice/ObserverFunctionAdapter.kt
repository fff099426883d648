/*
 * Wraps a lambda as a LiveData observer. Equality and hashCode follow the wrapped function:
 * another object is equal only when it is an Observer that also implements FunctionAdapter and
 * holds an equal function delegate.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFun = function
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> {
                val otherFun = other.functionDelegate
                thisFun == otherFun
            }
        }
    }

    override fun hashCode(): Int = function.hashCode()

}
