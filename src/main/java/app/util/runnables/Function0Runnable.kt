/*
 * Calls the wrapped function for every action value and discards whatever it returns.
 */
package app.util.runnables

class Function0Runnable(val function: Function0<*>, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> function()
            else -> function()
        }
    }
}
