package com.bravirex.sdk_components.common

/** The SDK's version, set once at start-up and sent with every request and crash report. */
object Constants {
    var VERSION: String = ""
    val version: String get() = VERSION
    val sdkVersion: String get() = VERSION
}
