/*
 * Declares a function object that returns its argument unchanged, including null.
 */
package androidx.activity

object IdentityFunction : Function1<Any?, Any?> {
    override fun invoke(value: Any?) = value
}
