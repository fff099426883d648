/*
 * Adapts a one-argument Kotlin Boolean function to a Java Predicate.
 */
package clicks

import java.util.function.Predicate

class FunctionPredicate(val function: Function1<Any?, Boolean>) : Predicate<Any?> {
    override fun test(item: Any?): Boolean {
        return function.invoke(item)
    }
}
