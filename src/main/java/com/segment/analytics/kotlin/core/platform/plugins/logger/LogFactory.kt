/*
 * Builds LogMessage values: the companion's a() wraps its arguments in a private GenericLog that
 * returns them unchanged from its getters.
 */
package com.segment.analytics.kotlin.core.platform.plugins.logger

import com.segment.analytics.kotlin.core.BaseEvent
import java.util.Date

internal class LogFactory {

    companion object {
        fun a(
            message: String,
            kind: LogFilterKind,
            fileName: String?,
            lineNumber: Int?
        ): LogMessage {
            // Argument order differs here, as kind comes first in the GenericLog constructor.
            return GenericLog(kind, message, fileName, lineNumber)
        }
    }

    private class GenericLog(
        private val a: LogFilterKind,
        private val message: String,
        private val c: String?,
        private val d: Int?
    ) : LogMessage {
        /**
         * Always null, so g() returns null for every message built here.
         */
        private val e: BaseEvent? = null

        init {
            Date()
        }

        override fun a(): String {
            return message
        }

        override fun e(): LogFilterKind = a

        override fun f(): String? = c

        override fun g(): BaseEvent? = e

        override fun h(): Int? = d
    }
}
