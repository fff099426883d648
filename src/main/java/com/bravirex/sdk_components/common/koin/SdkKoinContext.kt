package com.bravirex.sdk_components.common.koin

import org.koin.core.KoinApplication

internal object SdkKoinContext {
    /**
     * Null until the first verification activity is created, and again once it finishes.
     */
    var koinApplication: KoinApplication? = null
}
