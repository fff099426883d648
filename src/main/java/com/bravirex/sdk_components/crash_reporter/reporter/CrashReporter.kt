/*
 * Installs a default uncaught exception handler that runs the subclass's report on an IO
 * coroutine. It then passes the crash to whichever handler was the default when this reporter was
 * built. Register after construction; unregister puts that saved handler back.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CrashReporter() {
    private val scope = CoroutineScope(Dispatchers.IO)
    protected val oldHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    private val newHandler: Thread.UncaughtExceptionHandler =
        Thread.UncaughtExceptionHandler { t, e ->
            scope.launch {
                reportCrash(t, e)
            }
        }

    private suspend fun reportCrash(t: Thread, e: Throwable) {
        try {
            report(t, e)

            // Any exception from report or from this one-second wait is swallowed, so the crash is
            // still forwarded afterwards.
            delay(1000)
        } catch (ignored: Exception) {
        }

        if (oldHandler != null) {
            oldHandler.uncaughtException(t, e)
        } else {
            // With no earlier handler, the process exits with status 2.
            System.exit(2)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }
    }

    fun registerUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(newHandler)
    }

    fun unregisterUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(oldHandler)
    }

    abstract fun report(thread: Thread, throwable: Throwable)
}
