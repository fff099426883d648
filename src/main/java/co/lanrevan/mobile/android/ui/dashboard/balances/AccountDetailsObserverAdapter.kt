/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that passes each value straight to
 * that function.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AccountDetailsObserverAdapter<T>(
    private val callback: Function1<T, Unit>) :
        Observer<T>,
        FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T) {
        callback(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so a fresh wrapper of one callback
     * matches an earlier one.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = callback.hashCode()
}
