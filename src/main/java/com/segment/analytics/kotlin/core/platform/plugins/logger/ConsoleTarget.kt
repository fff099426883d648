/*
 * Prints each message to standard output with a header line and the text below it.
 */
package com.segment.analytics.kotlin.core.platform.plugins.logger

/**
 * Logs incoming messages to console.
 */
class ConsoleTarget : LogTarget {

    override fun a(message: LogMessage) {
        val fileName: String? = message.f()
        val lineNumber: Int? = message.h()

        var location = ""
        // Both must be non-null, e.g. "Main.kt" and 12 give " - Main.kt:12".
        if (fileName != null && lineNumber != null) {
            location = " - $fileName:$lineNumber"
        }

        println("[Segment ${message.e()}$location\n${message.a()}")
    }
}
