@file:JvmName("LogTargetKt")

package com.segment.analytics.kotlin.core.platform.plugins.logger

import com.segment.analytics.kotlin.core.Analytics

/**
 * Receives a string and, when logging is enabled, sends messages to all log plugins
 */
fun Analytics.a(message: String) {
    // Nothing is sent unless SegmentLog.v is true.
    if (SegmentLog.v) {
        // Each item gets its own message with its own t, an empty file name and line -1.
        i(SegmentLog::class).forEach { segmentLog ->
            segmentLog.f(LogFactory.a(message, segmentLog.t, "", -1))
        }
    }
}
