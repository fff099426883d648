/*
 * Provides a coroutine exception handler that only prints uncaught coroutine exceptions to
 * standard output.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed by CoroutineExceptionHandler, so a coroutine context holds at most one such handler.
 */
class AuthViewModelExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("error is $exception")
    }
}
