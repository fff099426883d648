package app.ui.listeners

import com.google.android.play.core.tasks.OnSuccessListener

/**
 * Forwards a task's result to the callback.
 */
class TaskSuccessListener(
        private val callback: (dynamic: Any?) -> Unit,
        private val kind: Int
) : OnSuccessListener<Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?> {

    /**
     * Serves both Play Core and Play Services tasks; the result reaches the callback unchanged.
     */
    override fun onSuccess(dynamic: Any?) {
        when (kind) {
            0 -> callback(dynamic)
            else -> callback(dynamic)
        }
    }
}
