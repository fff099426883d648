package com.bravirex.sdk_components.core.utils

/** The SDK build's flavour (BuildConfig.FLAVOR). */
enum class FlavorType { DEV, STAGE, PROD }
