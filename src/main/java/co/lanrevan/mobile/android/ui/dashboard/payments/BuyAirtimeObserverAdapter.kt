/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each emitted value to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function compare
 * equal wherever observers are compared or looked up.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

internal class BuyAirtimeObserverAdapter<T>(private val function: kotlin.Function1<T, kotlin.Unit>) :
    androidx.lifecycle.Observer<T>,
    kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: kotlin.Any?): Boolean {
        return when {
            other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter ->
                function == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }
}
