/*
 * Serializable payload that pairs a process state with a details text.
 */
package com.bravirex.sdk_components.analytics.events.process

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

@Serializable
class ProcessStateAnalyticsEventData private constructor(
    private val state: JsonElement,
    private val details: String
) {
    /**
     * The first argument becomes details and the second becomes state, which limits state to a
     * primitive.
     */
    constructor(biometryType: String, state: JsonPrimitive) : this(state, biometryType)
}
