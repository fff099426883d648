/*
 * Pairs an event name and a payload serializer with createData, which builds the payload.
 */
package com.bravirex.sdk_components.analytics.events

import kotlinx.serialization.KSerializer

abstract class AnalyticEvent<T>(val name: String, val serializer: KSerializer<T>) {
    abstract fun createData(): T
}
