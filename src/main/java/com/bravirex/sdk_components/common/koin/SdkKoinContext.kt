package com.bravirex.sdk_components.common.koin

import com.bravirex.sdk_components.koin.core.KoinApplication

internal object SdkKoinContext {
    /**
     * Must be assigned before first read, or the lateinit access throws.
     */
    lateinit var koinApplication: KoinApplication
}
