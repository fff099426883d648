package com.bravirex.sdk_components.common.logger

object LoggerFactory {

    // Logging is a no-op; the message is ignored.
    fun log(info: String) {
    }

    /**
     * Created when LoggerFactory is first accessed; log never reads it.
     */
    private val logger = DefaultLogger()

}
