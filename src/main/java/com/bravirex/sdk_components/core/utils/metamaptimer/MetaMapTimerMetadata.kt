/*
 * Holds a timeout and a tick length, both in seconds; the tick defaults to one.
 */
package com.bravirex.sdk_components.core.utils.metamaptimer

data class MetaMapTimerMetadata(val timeoutInSec: Int, val tickInSecond: Int = 1)
