/*
 * Thrown when no Application instance can be resolved; it extends Throwable directly, not
 * Exception.
 */
package com.bravirex.sdk_components.koin.android.error

class MissingAndroidContextException : Throwable("Can't resolve Application instance. " +
        "Please use androidContext() function in your KoinApplication configuration.")
