/*
 * Wraps a plain Kotlin function as a LiveData Observer and forwards each value to it. Equality and
 * hashing go through the wrapped function, so two adapters around the same handler compare equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class InvoiceObserverAdapter<T>(
    private val handler: (T) -> Unit
) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = handler
    override fun onChanged(t: T) {
        handler(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>
            && other is FunctionAdapter
        ) return this.functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode(): Int = this.functionDelegate.hashCode()
}
