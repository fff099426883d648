/*
 * Tries once, on first use of the object, to create a smart capture provider by reflection; if the
 * class is absent, can't be instantiated or isn't a SmartCaptureProvider, provider stays null.
 */
package com.bravirex.sdk_components.common.managers.smart_capture

import com.bravirex.smartCaptureInternal.SmartCaptureProvider

object SmartCaptureManager {

    var provider: SmartCaptureProvider? = runCatching {
        val className = "com.bravirex.smartcapture.SmartCaptureManager"
        Class.forName(className)
            .newInstance()
            .let {
                if (it is SmartCaptureProvider) it
                else null
            }
    }.getOrNull()

    fun isProviderAvailable():Boolean = provider != null
}
