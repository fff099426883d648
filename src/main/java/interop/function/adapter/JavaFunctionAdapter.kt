/*
 * Exposes a Kotlin function as java.util.function.Function by delegating apply.
 */
package interop.function.adapter

class JavaFunctionAdapter<T, R>(
    val function: Function1<T, R>,
) : java.util.function.Function<T, R> {
    override fun apply(t: T): R = function.invoke(t)
}
