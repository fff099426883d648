/*
 * Android LogTarget that reads the message's values and branches on the ordinal of e().
 */
package com.segment.analytics.kotlin.android

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogMessage
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogTarget

class AndroidLogTarget : LogTarget {
    override fun a(message: LogMessage) {
        message.f()
        message.h()
        "${message.g()}, event="

        // Ordinals 0 to 2 read a(); others read nothing.
        when (message.e().ordinal) {
            0 -> message.a()
            1 -> message.a()
            2 -> message.a()
        }
    }
}
