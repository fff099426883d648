/*
 * Declares a function that casts any value to Boolean; non-Boolean input throws.
 */
package androidx.activity

object UnboxBoolean : (Any?) -> Boolean {
    override fun invoke(boolean: Any?) = boolean as Boolean
}
