/*
 * Adapts a plain function to a LiveData Observer, forwarding each value to it.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

class ObserverFunctionAdapter(private val function: (Any?) -> kotlin.Unit) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    override fun onChanged(t: kotlin.Any?) {
        function.invoke(t)
    }
    /**
     * Two adapters compare equal when they wrap the same function, and hashCode follows the same
     * delegate, so a second adapter built around that function matches this one.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other !is androidx.lifecycle.Observer<*> || other !is kotlin.jvm.internal.FunctionAdapter) {
            return false
        }
        return this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
    }
    override fun hashCode(): kotlin.Int {
        return functionDelegate.hashCode()
    }
}
