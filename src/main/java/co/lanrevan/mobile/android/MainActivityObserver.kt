/*
 * Adapts a Kotlin function into a LiveData Observer that passes each new value to it. Because
 * equals and hashCode go through the wrapped function, two wrappers around the same function
 * compare equal.
 */
package co.lanrevan.mobile.android

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivityObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode() = function.hashCode()
}
