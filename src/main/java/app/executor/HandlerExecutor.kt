/*
 * Runs each command on the target: kinds 0, 1 and 2 post it to a Handler, and any other kind posts
 * it as a Choreographer frame callback.
 */
package app.executor

import android.os.Handler
import android.view.Choreographer
import java.util.concurrent.Executor

class HandlerExecutor(
    val kind: Int,
    val target: Any,
) : Executor {

    override fun execute(command: Runnable) {
        when (kind) {
            0 -> (target as Handler).post(command)
            1 -> (target as Handler).post(command)
            2 -> (target as Handler).post(command)
            else -> (target as Choreographer).postFrameCallback { command.run() }
        }
    }
}
