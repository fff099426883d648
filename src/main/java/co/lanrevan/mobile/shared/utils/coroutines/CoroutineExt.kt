/*
 * Launches a coroutine in a scope built from the given context and job. The exception handler is
 * added to the scope when one is supplied.
 */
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
    if (null != exceptionHandler) {
        scope = CoroutineScope(context = context + job + exceptionHandler)
    } else if (!job.isCancelled) {
        scope = CoroutineScope(context = context + job)
    } else {
        // the given job is already cancelled, so run under a fresh one
        scope = CoroutineScope(context = context + Job())
    }
    // The context is passed again to launch, where it is merged over the scope's context. DEFAULT
    // start schedules the block right away.
    scope.launch(context, startMode, function)

}
