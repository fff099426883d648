package com.segment.analytics.kotlin.core.platform.plugins.logger

/**
 * Configuration class for logging.
 * @property a which kinds of messages to log.
 */
class LoggingType(val a: Set<Filter>) {

    /**
     * The type of logs available.
     */
    enum class Filter {
        LOG,
        METRIC,
        HISTORY
    }

    companion object {
        /**
         * Show only regular logs, no metrics, no history.
         */
        @JvmField
        val b = LoggingType(a = setOf(Filter.LOG))

        init {
            setOf(Filter.METRIC)
            setOf(Filter.HISTORY)
        }
    }
}
