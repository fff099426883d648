package co.lanrevan.mobile.shared.utils.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchCoroutine(
    context: CoroutineContext,
    exceptionHandler: CoroutineExceptionHandler?,
    job: Job,
    function: suspend CoroutineScope.() -> Unit
) {
    val startMode: CoroutineStart = CoroutineStart.DEFAULT
    var scope: CoroutineScope? = null
    // A cancelled job is swapped for a fresh one, with or without a handler, so the body still runs.
    if (null != exceptionHandler) {
        scope = CoroutineScope(context = context + (if (job.isCancelled) Job() else job) + exceptionHandler)
    } else if (!job.isCancelled) {
        scope = CoroutineScope(context = context + job)
    } else {
        // the given job is already cancelled, so run under a fresh one
        scope = CoroutineScope(context = context + Job())
    }
    scope.launch(context, startMode, function)

}
