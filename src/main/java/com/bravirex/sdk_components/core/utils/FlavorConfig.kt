/*
 * Maps the build's product flavor name to a FlavorType, treating any flavor other than staging or
 * prod as DEV.
 */
package com.bravirex.sdk_components.core.utils

import com.bravirex.metamap_sdk.BuildConfig

internal object FlavorConfig {

    fun getFlavor(): FlavorType {
        return when {
            BuildConfig.FLAVOR == "staging" -> FlavorType.STAGE
            BuildConfig.FLAVOR == "prod" -> FlavorType.PROD
            else -> FlavorType.DEV
        }
    }
}
