package app.ui.listeners

/**
 * Forwards a task's result to the callback.
 */
class TaskSuccessListener(
        private val callback: (result: Any?) -> Unit,
        private val kind: Int
) : com.google.android.gms.tasks.OnSuccessListener<Any?> {

    /**
     * Serves Play Services tasks; the result reaches the callback unchanged.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> callback(result)
            else -> callback(result)
        }
    }
}
