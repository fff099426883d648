/*
 * A coroutine exception handler registered under the CoroutineExceptionHandler key, so adding it
 * to a coroutine context lets it receive uncaught failures. Each failure is only printed to
 * standard output and goes no further.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TransactionViewModelExceptionHandler:
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("TransactionViewModel Errror $exception")
    }
}
