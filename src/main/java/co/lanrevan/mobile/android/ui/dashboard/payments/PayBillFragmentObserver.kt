package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.lifecycle.Observer

/**
 * Wraps a callback so that the same function is recognised as the same observer, for example when
 * removing it.
 */
internal class PayBillFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function.invoke(value)

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is PayBillFragmentObserver<*> && function == other.function

    /**
     * Hashes the wrapped function so the hash stays consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
